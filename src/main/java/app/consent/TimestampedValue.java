/*
 * Pairs a string with SystemClock.elapsedRealtime at creation, a boot-relative clock unaffected by
 * wall-clock changes.
 */
package app.consent;

import android.os.SystemClock;

public final class TimestampedValue {

    public final String value;

    public final long timestamp;

    public TimestampedValue(MeasurementContext manager, String value) {
        this.value = value;
        this.timestamp = SystemClock.elapsedRealtime();
    }
}
