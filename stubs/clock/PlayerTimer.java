// Stand-in for Media3 Clock (SystemClock): the time sources a player runs on.
package clock;

import android.os.SystemClock;

public class PlayerTimer {
    public static final PlayerTimer DEFAULT = new PlayerTimer();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
