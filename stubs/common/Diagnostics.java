// Stand-in for the Play services ads internal debug logger.
package common;

import android.util.Log;

public final class Diagnostics {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
