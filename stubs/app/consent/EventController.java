// Stand-in for the Play services measurement event manager: events are merged with the stored defaults and kept in the local store.
package app.consent;

import android.os.Bundle;
import android.preference.PreferenceManager;

import model.EventData;

public class EventController extends InitializableComponent2 {
    public final DelayedHandler delayedHandler;
    public long stateTime;
    public long sessionStartTime;

    public EventController(ConsentManager runtime) {
        super(runtime);
        this.delayedHandler = new DelayedHandler(runtime) {
            @Override
            public void runTask() {
                String tcString = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("IABTCF_TCString", null);
                getTrackGroups().debug.log(tcString, "TCF consent string");
            }
        };
    }

    @Override
    public boolean isInitializationSkipped() {
        return false;
    }

    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean background, boolean internal, boolean realtime) {
        ConsentManager runtime = (ConsentManager) this.delegate;
        Bundle merged = params == null ? new Bundle() : new Bundle(params);
        runtime.eventProcessor.mergeParams(merged, getAudioSession().storedParams.getBundle());
        EventData event = new EventData(runtime, origin, runtime.getIdentity().getAppId(), name, timestamp, 0L, merged);
        getEventStore().insertRawEvent(event, realtime);
        getTrackGroups().verbose.log(name, "Logging event");
    }

    public void logSessionStart() {
        this.sessionStartTime = System.currentTimeMillis();
        getTrackGroups().verbose.log(Long.valueOf(this.sessionStartTime), "Session start due");
    }

    // A reset drops the stored default parameters and the app's recorded events.
    public void updateState(boolean reset, long time) {
        ConsentManager runtime = (ConsentManager) this.delegate;
        if (reset) {
            getAudioSession().prefs.edit().remove("default_event_parameters").apply();
            getEventStore().getWritableDatabase().delete("raw_events", "app_id=?", new String[]{runtime.getIdentity().getAppId()});
        }
        this.stateTime = time;
    }
}
