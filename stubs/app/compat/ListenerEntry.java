// Stand-in for Media3 BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener: a listener with its handler.
package app.compat;

import android.os.Handler;

public class ListenerEntry {
    public final Handler handler;
    public final analytics.PlaybackAnalytics listener;

    public ListenerEntry(Handler handler, analytics.PlaybackAnalytics listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
