// Stand-in for the Play services ads client debug logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
