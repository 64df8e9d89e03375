// Stand-in for the Play services main-thread check.
package app.consent;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
