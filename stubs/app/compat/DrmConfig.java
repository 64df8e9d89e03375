// Stand-in for Media3 DefaultBandwidthMeter: the transfer listener data sources report to (bytes transferred).
package app.compat;

public class DrmConfig {
    public long bytesTransferred;

    public synchronized void onBytesTransferred(int bytes) {
        bytesTransferred += bytes;
    }
}
