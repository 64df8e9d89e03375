// Stand-in for gRPC OutlierDetectionLoadBalancer: its endpoint trackers, clock and the start of the current detection pass.
package outlier;

import com.google.common.base.Ticker;

import java.util.ArrayList;

public final class NetInspector {
    public final TrackerMap trackerMap = new TrackerMap();
    public final Ticker ticker;
    public Long detectionTimerStart;

    public NetInspector(Ticker ticker) {
        this.ticker = ticker;
    }

    /** The trackers whose last interval saw at least the given number of calls. */
    public static ArrayList trackersWithVolume(TrackerMap map, Integer volume) {
        ArrayList result = new ArrayList();
        for (Object tracker : map.trackers.values()) {
            if (((EndpointTracker) tracker).inactiveVolume() >= volume) {
                result.add(tracker);
            }
        }
        return result;
    }
}
