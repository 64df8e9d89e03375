// Stand-in for the Play services measurement utils component: builds the stored form of an event.
package support;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;

import app.consent.AppLogger;
import model.EventData;

public class LoggingComponent {
    public final AppLogger logger;

    public LoggingComponent(AppLogger logger) {
        this.logger = logger;
    }

    public AppLogger getLogger() {
        return this.logger;
    }

    // The origin travels as the "_o" parameter.
    public e1_2 buildEventProto(EventData event) {
        Bundle params = new Bundle(event.params);
        if (event.origin != null) {
            params.putString("_o", event.origin);
        }
        return e1_2.of(event.name, event.timestamp, event.previousTimestamp, params);
    }
}
