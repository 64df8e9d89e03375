// Stand-in for JSpeedTest's upload task state (socket, listeners, byte counters, timers), written from the upload loop that drives it.
package speedtest;

import common.RateMeter;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;

public class SpeedTestSocket {
    public Socket socket;
    public final RateMeter rateMeter = new RateMeter();
    public UploadSettings settings = new UploadSettings();
    public final ArrayList listeners = new ArrayList();
    public long totalBytes;
    public long uploadedBytes;
    public long intervalBytes;
    public long startTime;
    public long intervalStart;
    public long intervalElapsed;
    public boolean muted;
    public boolean failed;

    /** Writes the bytes and flushes; 0 when they went out, -1 when the socket failed. */
    public static int write(SpeedTestSocket job, byte[] data) {
        try {
            OutputStream out = job.socket.getOutputStream();
            out.write(data);
            out.flush();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public ProgressReport buildReport(int mode) {
        long now = System.currentTimeMillis();
        float progress = totalBytes > 0 ? Math.min(100.0f, uploadedBytes * 100.0f / totalBytes) : 100.0f;
        return new ProgressReport(mode, progress, startTime, now, uploadedBytes, totalBytes);
    }

    public void stopTimers() {
        intervalElapsed = System.currentTimeMillis() - intervalStart;
    }

    public void closeConnection() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
