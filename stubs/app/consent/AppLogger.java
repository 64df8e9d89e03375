// Stand-in for the Play services measurement logger: each level writes to the device log under "FA".
package app.consent;

import android.util.Log;

import com.google.android.gms.internal.ads.za_2;

public class AppLogger {
    public final za_2 error = new za_2(Log.ERROR);
    public final za_2 errorLog = error;
    public final za_2 severe = error;
    public final za_2 warning = new za_2(Log.WARN);
    public final za_2 warnings = warning;
    public final za_2 caution = warning;
    public final za_2 info = new za_2(Log.INFO);
    public final za_2 debug = new za_2(Log.DEBUG);
    public final za_2 verbose = new za_2(Log.VERBOSE);
    public final za_2 output = verbose;

    public static LogTag wrapAppId(String appId) {
        return appId == null ? null : new LogTag(appId);
    }

    public static LogTag safeAppId(String appId) {
        return wrapAppId(appId);
    }
}
