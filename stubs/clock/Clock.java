// Stand-in for the Play services Clock: wall time and time since boot.
package clock;

import android.os.SystemClock;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
