// Stand-in for the Play services ads internal logger.
package adlogging;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
