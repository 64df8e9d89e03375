// Stand-in for Media3 Assertions and Log together (the same classes as media.Assertions and media.LogUtil).
package util;

public class Checks extends media.Assertions {
    public static void logException(String tag, String message, Throwable throwable) {
        media.LogUtil.logException(tag, message, throwable);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        media.LogUtil.logWarning(tag, message, throwable);
    }
}
