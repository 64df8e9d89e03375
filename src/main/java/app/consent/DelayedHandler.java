/*
 * Runs one reusable TaskRunnable on a shared main-looper handler after a delay, and subclasses
 * supply runTask. Each reschedule cancels the pending run first, and scheduledTime holds the post
 * time, or 0 after a cancel.
 */
package app.consent;

import android.os.Handler;

import com.google.android.gms.internal.ads.Ws;

import app.task.TaskRunnable;
import common.Preconditions;

public abstract class DelayedHandler {

    public static volatile Ws handler;

    public volatile long scheduledTime;

    public final ComponentProvider provider;

    public final TaskRunnable task;

    public DelayedHandler(ComponentProvider componentProvider) {
        Preconditions.checkNotNull(componentProvider);
        this.provider = componentProvider;
        this.task = new TaskRunnable(22, this, componentProvider, false);
    }

    public final void cancel() {
        this.scheduledTime = 0L;
        getHandler().removeCallbacks(this.task);
    }

    public final void postDelayed2(long delay) {
        // Cancelling first leaves at most one pending post of this task, so a negative delay only
        // cancels.
        cancel();
        if (delay >= 0) {
            this.scheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.task, delay)) {
                // On failure, scheduledTime still holds the post time and only an error is logged.
                this.provider.getLogger().errorLog.log(Long.valueOf(delay), "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void runTask();

    // One handler on the main looper, shared by all instances
    public final Handler getHandler() {
        Ws ws;
        if (handler != null) {
            return handler;
        }
        // The volatile field makes the unlocked read above see a fully built handler, and this
        // lock makes sure only one handler is created.
        synchronized (DelayedHandler.class) {
            if (handler == null) {
                handler = new Ws(this.provider.getContext().getMainLooper(), 1);
            }
            ws = handler;
        }
        return ws;
    }
}
