/*
 * Binds a Handler to the main thread's looper or to a given one, so anything posted to it runs on
 * that looper's thread.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/** The handler a pending request's tasks are posted to (the main looper unless given another). */
public class TaskHandler extends Handler {
    public TaskHandler() {
        super(Looper.getMainLooper());
    }

    public TaskHandler(Looper looper) {
        super(looper);
    }
}
