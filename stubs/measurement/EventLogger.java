// Stand-in for the Play services measurement event logger: hands events and user properties to the runtime's event manager.
package measurement;

import android.os.Bundle;

import app.consent.ConsentManager;

public class EventLogger {
    public final ConsentManager host;

    public EventLogger(ConsentManager host) {
        this.host = host;
    }

    public void sendEvent(String origin, String name, Bundle params, boolean background, boolean internal, long timestamp) {
        this.host.eventController.dispatchEvent(name, origin, timestamp, params, background, internal, false);
    }

    public void logEventWithBundle(long timestamp, Bundle params, String origin, String name) {
        sendEvent(origin, name, params, false, true, timestamp);
    }

    // User properties travel as events named after the property with its value.
    public void logSessionEvent(long timestamp, Object value, String origin, String name) {
        Bundle params = new Bundle();
        params.putString("value", String.valueOf(value));
        sendEvent(origin, name, params, false, true, timestamp);
    }
}
