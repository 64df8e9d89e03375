// Stand-in for gRPC OutlierDetectionLoadBalancer.EndpointTrackerMap: the trackers by address and the share of them ejected.
package outlier;

import java.util.HashMap;

public final class TrackerMap {
    public final HashMap trackers = new HashMap();

    /** Percentage of tracked endpoints that are ejected now. */
    public double ejectionPercentage() {
        if (trackers.isEmpty()) {
            return 0.0;
        }
        int ejected = 0;
        for (Object tracker : trackers.values()) {
            if (((EndpointTracker) tracker).isEjected()) {
                ejected++;
            }
        }
        return ejected * 100.0 / trackers.size();
    }
}
