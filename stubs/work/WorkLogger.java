// Stand-in for WorkManager Logger: logs at or above its minimum level through android.util.Log.
package work;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger(4);
    public final int minLevel;

    public WorkLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (minLevel <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
