// Stand-in for the Play services ads internal logger.
package app.ads.log;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
