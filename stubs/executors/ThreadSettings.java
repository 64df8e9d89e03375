// Stand-in for Firebase's CustomThreadFactory settings: the priority and StrictMode policy its threads run with.
package executors;

import android.os.StrictMode;

public class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
