// Stand-in for JSpeedTest SpeedTestReport: progress and transfer rate of a running test.
package speedtest;

public class ProgressReport {
    public final int mode;
    public final float progress;
    public final long startTime;
    public final long reportTime;
    public final long transferredBytes;
    public final long totalBytes;
    public final double rateBitsPerSecond;

    public ProgressReport(int mode, float progress, long startTime, long reportTime, long transferredBytes, long totalBytes) {
        this.mode = mode;
        this.progress = progress;
        this.startTime = startTime;
        this.reportTime = reportTime;
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
        long elapsed = reportTime - startTime;
        // JSpeedTest passes rates in; here 1000 bytes in 8 ms give 1000000 bit/s.
        this.rateBitsPerSecond = elapsed > 0 ? transferredBytes * 8000.0 / elapsed : 0.0;
    }
}
