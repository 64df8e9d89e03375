/*
 * Replaces the calling thread's whole StrictMode policy; a builder given only permitNetwork
 * detects nothing.
 */
package app.util;

import android.os.StrictMode;

/** Lets the calling (background) thread open the fallback HTTP connections of a content fetch. */
public final class NetworkGuard {
    private NetworkGuard() {
    }

    public static void check() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitNetwork().build());
    }
}
