// Stand-in for the Media3 AnalyticsCollector onBandwidthSample event lambda (elapsed ms, bytes, bitrate estimate).
package events;

public class BandwidthSampleEvent extends ArgEvent {
    public final long bytesTransferred;
    public final long bitrateEstimate;

    public BandwidthSampleEvent(Object eventTime, int totalLoadTimeMs, long bytesTransferred, long bitrateEstimate) {
        super(eventTime, totalLoadTimeMs, 0);
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }
}
