// Stand-in for gRPC OutlierDetectionLoadBalancer.CallCounter: success and failure counts.
package app.dispatch3;

import java.util.concurrent.atomic.AtomicLong;

public final class CallCounter {
    public final Object successCount = new AtomicLong();
    public final Object failureCount = new AtomicLong();
}
