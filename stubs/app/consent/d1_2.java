// Stand-in for the R8-named Play services measurement session timer: a pending timeout that a() cancels.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class d1_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout;

    public d1_2(Runnable timeout) {
        this.timeout = timeout;
    }

    public void schedule(long delayMillis) {
        this.handler.postDelayed(this.timeout, delayMillis);
    }

    public void a() {
        this.handler.removeCallbacks(this.timeout);
    }
}
