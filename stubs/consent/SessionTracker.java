// Stand-in for the Play services measurement session tracker: its engagement timer restarts with each start-up.
package consent;

import android.os.SystemClock;

import app.consent.ConsentManager;

public final class SessionTracker {
    public final ConsentManager runtime;
    public final Timer timer = new Timer();

    public SessionTracker(ConsentManager runtime) {
        this.runtime = runtime;
    }

    public static final class Timer {
        public long startedAt = SystemClock.elapsedRealtime();

        public void reset() {
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }
}
