// Stand-in for JSpeedTest ISpeedTestListener.
package progress;

import speedtest.ProgressReport;

/**
 * Lacks JSpeedTest's onCompletion callback.
 */
public interface SpeedTestListener {
    void onProgress(float percent, ProgressReport report);

    void onError(String errorKind, String message);
}
