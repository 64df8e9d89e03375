// Stand-in for Media3 RtspClient.KeepAliveMonitor: sends OPTIONS every interval while the session plays.
package rtsp;

import android.os.Handler;
import android.os.Looper;

public class SessionTimer implements Runnable {
    public final PlayerState state;
    public final long intervalMs;
    /**
     * Posts to the main looper, while Media3's monitor uses the looper of the thread that creates
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;

    public SessionTimer(PlayerState state, long intervalMs) {
        this.state = state;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        state.messageSender.sendOptionsRequest(state.uri, state.sessionId);
        handler.postDelayed(this, intervalMs);
    }
}
