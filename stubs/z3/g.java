// Stand-in for the Play services ads client logger.
package z3;

import android.util.Log;

public final class g {
    public static void i(String message) {
        Log.e("Ads", message);
    }

    public static void k(String message, Throwable e) {
        Log.w("Ads", message, e);
    }
}
