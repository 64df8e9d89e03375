// Stand-in for the Play services measurement event (origin, app id, name, timestamps, parameters).
package model;

import android.os.Bundle;

import app.consent.ConsentManager;

public final class EventData {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final Bundle params;

    public EventData(ConsentManager runtime, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }
}
