// Stand-in for the R8-named Play services measurement flags used by the upload service.
package l4;

import app.consent.CachedFlag;

public final class w_2 {
    public static final CachedFlag O0 = new CachedFlag("measurement.client.sessions.background_sessions_enabled", Boolean.TRUE, null);
    public static final CachedFlag h1 = new CachedFlag("measurement.rb.attribution.enable_trigger_redaction", Boolean.FALSE, null);
    public static final CachedFlag i0 = new CachedFlag("measurement.upload.stale_data_deletion_interval", 86400000L, null);
}
