// Stand-in for the Play services measurement logger: each channel writes to the device log under "FA".
package app.consent;

import android.util.Log;

public class AppLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel errorLog = error;
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warnings = warning;
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel output = verbose;

    public static LogTag wrapAppId(String appId) {
        return appId == null ? null : new LogTag(appId);
    }

    public static final class Channel {
        public final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(this.level, "FA", message);
        }

        public void log(Object arg, String message) {
            log(message + ": " + arg);
        }

        public void logWithArgs(Object arg1, Object arg2, String message) {
            log(message + ": " + arg1 + ", " + arg2);
        }

        public void h(String message) {
            log(message);
        }

        public void logMessage(String message) {
            log(message);
        }

        public void g(Object arg, String message) {
            log(arg, message);
        }

        public void logValue(Object arg, String message) {
            log(arg, message);
        }

        public void logWithArg(Object arg, String message) {
            log(arg, message);
        }

        public void f(Object arg1, Object arg2, String message) {
            logWithArgs(arg1, arg2, message);
        }
    }
}
