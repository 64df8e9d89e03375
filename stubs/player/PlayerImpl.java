// Stand-in for Media3 ExoPlayerImpl's video side: its analytics collector, listeners, video format and size, and
// the output surface.
package player;

import android.view.Surface;

public class PlayerImpl {
    public final analytics.AnalyticsCollector analyticsCollector = new analytics.AnalyticsCollector();
    public final analytics.AnalyticsCollector.ListenerSet listeners = new analytics.AnalyticsCollector.ListenerSet();
    public media.TrackFormat videoFormat;
    public media.Expression videoSize = media.Expression.UNKNOWN;
    public Surface videoSurface;

    /**
     * Only stored here; ExoPlayer also passes the surface to its video renderers.
     */
    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }
}
