// Stand-in for the Play services measurement event manager: events are merged with the stored defaults and kept in the local store; consent goes to the preferences.
package app.consent;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import consent.ConsentSettings;
import consent.DmaConsent;
import model.EventData;

public class EventController extends InitializableComponent2 {
    public final Object runtime;
    public final consent.ReferrerService referrerService;
    public DelayedHandler delayedHandler;
    public ConsentChangeListener tcfListener;
    public EventListener2 interceptor;
    public ConsentSettings consent;
    public String instanceId;
    public boolean collecting;
    public long stateTime;
    public long sessionStartTime;
    private final List<consent.TriggerUri> pendingTriggers = new ArrayList<>();

    public EventController(ConsentManager runtime) {
        super(runtime);
        this.runtime = runtime;
        this.referrerService = new consent.ReferrerService(runtime);
    }

    @Override
    public boolean isInitializationSkipped() {
        return false;
    }

    public void checkOnWorkerThread() {
        flushOutput();
    }

    public void checkInitialized() {
        ensureInitialized();
    }

    public AppLogger logger() {
        return getTrackGroups();
    }

    public Session preferences() {
        return getAudioSession();
    }

    public sessions.SessionHelper sessionHelper() {
        return new sessions.SessionHelper(preferences(), logger());
    }

    /**
     * Stores the event as given: its name is not validated and its parameters are not capped here,
     * whereas Firebase Analytics drops events with invalid names and limits how many parameters an
     * event may carry.
     */
    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean background, boolean internal, boolean realtime) {
        ConsentManager manager = (ConsentManager) this.runtime;
        Bundle merged = params == null ? new Bundle() : new Bundle(params);
        manager.utils.mergeParams(merged, preferences().storedParams.getBundle());
        if (this.interceptor != null && !internal) {
            this.interceptor.onEvent(origin, name, merged);
        }
        EventData event = new EventData(manager, origin, manager.getIdentity().getAppId(), name, timestamp, 0L, merged);
        getEventStore().insertRawEvent(event, realtime);
        logger().verbose.log(name, "Logging event");
    }

    // A user property is kept in the local store; a null value removes it.
    public void setUserProperty(String origin, Object value, String name, boolean fromApp) {
        ConsentManager manager = (ConsentManager) this.runtime;
        String appId = manager.getIdentity().getAppId();
        SQLiteDatabase database = getEventStore().getWritableDatabase();
        database.delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
        if (value != null) {
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("origin", origin);
            values.put("name", name);
            values.put("set_timestamp", Long.valueOf(manager.clock.currentTimeMillis()));
            values.put("value", String.valueOf(value));
            database.insert("user_attributes", null, values);
        }
    }

    // Consent from a source is stored only when that source may replace the stored one, or when told to.
    public void applyConsent(ConsentSettings settings, long timestamp, boolean override) {
        Session session = preferences();
        if (override || session.canApplyConsent(settings.source)) {
            session.prefs.edit().putString("consent_settings", settings.serialize()).putInt("consent_source", settings.source).apply();
            this.consent = settings;
            this.stateTime = timestamp;
        } else {
            logger().info.log(Integer.valueOf(settings.source), "Lower precedence consent source ignored");
        }
    }

    public void setConsent(ConsentSettings settings) {
        this.consent = settings;
    }

    public void applyDmaConsent(DmaConsent consent, boolean override) {
        SharedPreferences prefs = preferences().prefs;
        int stored = DmaConsent.parse(prefs.getString("dma_consent_settings", null)).source;
        if (override || ConsentSettings.canOverride(consent.source, stored)) {
            prefs.edit().putString("dma_consent_settings", consent.serialize()).apply();
        }
    }

    // Reads the IAB TCF values the app's consent tool left in the default preferences.
    public void updateTcf() {
        // Only the values are logged; Firebase Analytics, when its TCF support is on, turns them
        // into consent settings, which never happens in this stub.
        SharedPreferences prefs = preferences().getDefaultPreferences();
        String tcString = prefs.getString("IABTCF_TCString", null);
        int gdprApplies = prefs.getInt("IABTCF_gdprApplies", -1);
        logger().debug.logWithArgs(tcString, Integer.valueOf(gdprApplies), "TCF string and gdprApplies");
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void startCollection() {
        this.collecting = true;
        logger().verbose.log("Collection started");
    }

    public List<consent.TriggerUri> pendingTriggers() {
        return this.pendingTriggers;
    }

    // Trigger URIs go to the platform's measurement API, which this build does not reach; they stay queued.
    public void processTriggers() {
        logger().verbose.log(Integer.valueOf(this.pendingTriggers.size()), "Trigger URIs waiting for the measurement API");
    }

    public void logSessionStart() {
        // Only the time is recorded, taken from System.currentTimeMillis rather than the runtime's
        // clock; no session-start event is written to the store, whereas Firebase Analytics logs
        // one when a session begins.
        this.sessionStartTime = System.currentTimeMillis();
        logger().verbose.log(Long.valueOf(this.sessionStartTime), "Session start due");
    }

    // A reset drops the stored default parameters and the app's recorded events.
    public void updateState(boolean reset, long time) {
        ConsentManager manager = (ConsentManager) this.runtime;
        if (reset) {
            preferences().prefs.edit().remove("default_event_parameters").apply();
            getEventStore().getWritableDatabase().delete("raw_events", "app_id=?", new String[]{manager.getIdentity().getAppId()});
        }
        this.stateTime = time;
    }
}
