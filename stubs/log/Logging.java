// Stand-in for Firebase In-App Messaging's Logging: writes to the device log under "FIAM.Headless".
package log;

import android.util.Log;

public final class Logging {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void warn(String message) {
        Log.w("FIAM.Headless", message);
    }
}
