// Stand-in for gRPC OutlierDetectionLoadBalancer.EndpointTracker: call counters and ejection state of one endpoint.
package outlier;

import app.dispatch3.CallCounter;

import java.util.concurrent.atomic.AtomicLong;

public final class EndpointTracker {
    public final AnimatorEditor config;
    public CallCounter activeCounter = new CallCounter();
    public CallCounter inactiveCounter = new CallCounter();
    public int ejectionMultiplier;
    public Long ejectionTimeNanos;

    public EndpointTracker(AnimatorEditor config) {
        this.config = config;
    }

    public long inactiveVolume() {
        return ((AtomicLong) inactiveCounter.successCount).get() + ((AtomicLong) inactiveCounter.failureCount).get();
    }

    public boolean isEjected() {
        return ejectionTimeNanos != null;
    }

    /**
     * Unlike gRPC, eject and uneject here leave the endpoint's subchannels untouched.
     */
    public void eject(long nowNanos) {
        ejectionTimeNanos = nowNanos;
        ejectionMultiplier++;
    }

    public void uneject() {
        ejectionTimeNanos = null;
    }
}
