// Stand-in for Media3 Util: SDK level, user agent, content type from a URI, time unit conversions, handlers.
package media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public class CompatUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.4.1";
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other (progressive). */
    public static int inferContentType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equalsIgnoreCase("rtsp")) {
            return 3;
        }
        String path = uri.getLastPathSegment();
        if (path == null) {
            return 4;
        }
        path = path.toLowerCase();
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        // A last segment such as manifest(format=mpd-time-csf) or manifest(format=m3u8-aapl) falls
        // through to 4 here. Media3 reads those as DASH or HLS.
        if (path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest") || path.equals("manifest")
                && uri.getPath().toLowerCase().matches(".*\\.ism[l]?/manifest")) {
            return 1;
        }
        return 4;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long scale(long timeMs) {
        return msToUs(timeMs);
    }

    public static long toMillis(long timeUs) {
        return usToMs(timeUs);
    }

    public static Handler createHandler(Looper looper) {
        return new Handler(looper != null ? looper : (Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()));
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
