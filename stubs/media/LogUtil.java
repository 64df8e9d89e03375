// Stand-in for Media3 Log: writes to android.util.Log.
package media;

import android.util.Log;

public class LogUtil {
    /**
     * Unlike Media3 Log, no log-level filter applies here.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void log(String message) {
        Log.d("Media", message);
    }
}
