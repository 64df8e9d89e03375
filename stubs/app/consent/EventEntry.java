// Stand-in for the Play services measurement event record (timestamp, parameters, name, origin).
package app.consent;

import android.os.Bundle;

public final class EventEntry {
    public final long timestamp;
    public final Bundle params;
    public final String name;
    public final String origin;

    public EventEntry(long timestamp, Bundle params, String name, String origin) {
        this.timestamp = timestamp;
        this.params = params;
        this.name = name;
        this.origin = origin;
    }
}
