// Stand-in for the Play services ads runtime singleton (its error reporter logs the reported failures).
package adruntime;

import android.util.Log;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable e) {
            Log.w("Ads", "Error in " + where, e);
        }
    }
}
