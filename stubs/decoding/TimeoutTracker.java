// Stand-in for a decoder watchdog: the idle time it has counted and the callback whose decoder it resets.
package decoding;

import app.callbacks.UiCallback;

public class TimeoutTracker {
    public long idleMillis;
    public final UiCallback callback;

    public TimeoutTracker(UiCallback callback) {
        this.callback = callback;
    }
}
