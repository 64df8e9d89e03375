// Stand-in for the Play services ads logger (logcat tag "Ads").
package adsutil;

import android.util.Log;

public final class AdsLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void error(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
