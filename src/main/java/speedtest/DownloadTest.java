/*
 * The caller sets context, listener and url, then calls start. All work and every listener call
 * run on a new daemon thread, so the listener must move UI changes to the main thread itself. Each
 * rate is an average over the whole transfer so far, not the speed of the last interval.
 */
package speedtest;

import android.content.Context;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

import ui.UiAction;

/**
 * Downloads url on a background thread and reports the transfer rate in bits per second to the
 * listener: a progress report at most every 500 ms, then the final rate with the one before it.
 */
public final class DownloadTest {
    public Context context;
    public UiAction listener;
    public String url;
    public int mode;

    public void start() {
        Thread thread = new Thread(this::download, "DownloadTest");
        // Daemon, so an unfinished test does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    private void download() {
        BigDecimal previous = BigDecimal.ZERO;
        BigDecimal current = BigDecimal.ZERO;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 ends the test with one error report and no rate.
            if (connection.getResponseCode() != 200) {
                listener.onSpeedError("HTTP " + connection.getResponseCode());
                return;
            }
            // The clock starts after the response headers have arrived, so connection set-up is
            // left out of the rate.
            long start = System.nanoTime();
            long lastReport = start;
            long total = 0;
            byte[] buffer = new byte[16384];
            try (InputStream in = connection.getInputStream()) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                    long now = System.nanoTime();
                    // Reports at most once per 500 ms of reading; a read that blocks longer only
                    // delays the next report.
                    if (now - lastReport >= 500_000_000L) {
                        lastReport = now;
                        previous = current;
                        // For example, 5,000,000 bytes after 2 s gives 5,000,000 * 8 / 2 =
                        // 20,000,000 bits per second.
                        current = rate(total, now - start);
                        listener.onSpeedProgress(current);
                    }
                }
            }
            previous = current;
            current = rate(total, System.nanoTime() - start);
            // The earlier rate is the last progress rate, or the final rate itself when no
            // progress report came before the end, so the listener never gets zero as the earlier
            // reading.
            listener.onSpeedDone(current, previous.signum() == 0 ? current : previous);
        } catch (Exception e) {
            // Any failure, timeouts included, becomes an error report; a null message arrives as
            // the text "null".
            listener.onSpeedError(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static BigDecimal rate(long bytes, long nanos) {
        // Elapsed time is held to at least 1 ns, so a zero interval cannot divide by zero.
        double seconds = Math.max(nanos, 1L) / 1e9;
        return BigDecimal.valueOf(bytes * 8.0 / seconds);
    }
}
