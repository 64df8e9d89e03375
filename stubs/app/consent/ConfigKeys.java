// Stand-in for the Play services measurement flag registry: each flag with its default, no remote source.
package app.consent;

import java.util.ArrayList;
import java.util.List;

public final class ConfigKeys {
    public static final List<CachedFlag> allFlags = new ArrayList<>();

    public static final CachedFlag MAX_EVENT_PARAMETERS = flag("measurement.upload.max_event_parameters", 25);
    public static final CachedFlag DEFAULT_PARAMS_CLEARING = flag("measurement.set_default_event_parameters.fix_clearing", Boolean.TRUE);
    public static final CachedFlag DEFAULT_PARAMS_CLEARING_ON_EMPTY = flag("measurement.set_default_event_parameters.clear_on_empty", Boolean.TRUE);
    public static final CachedFlag STRING_FLAG = flag("measurement.test.string_flag", "---");
    public static final CachedFlag LONG_FLAG = flag("measurement.test.long_flag", -1L);
    public static final CachedFlag INT_FLAG = flag("measurement.test.int_flag", -2);
    public static final CachedFlag DOUBLE_FLAG = flag("measurement.test.double_flag", -3.0d);
    public static final CachedFlag BOOLEAN_FLAG = flag("measurement.test.boolean_flag", Boolean.FALSE);
    public static final CachedFlag CONSENT_OVERRIDE = flag("measurement.consent.manifest_override", Boolean.TRUE);
    public static final CachedFlag CONSENT_STATES = flag("measurement.consent.dma_states", Boolean.TRUE);
    public static final CachedFlag TRIGGER_URIS = flag("measurement.trigger_uris", Boolean.FALSE);
    public static final CachedFlag TRIGGERS_ENABLED = flag("measurement.triggers_enabled", Boolean.FALSE);
    public static final CachedFlag HEALTH_MONITOR_SIZE = flag("measurement.monitoring.sample_period_millis", 86400000L);

    private static CachedFlag flag(String name, Object defaultValue) {
        CachedFlag flag = new CachedFlag(name, defaultValue, null);
        allFlags.add(flag);
        return flag;
    }
}
