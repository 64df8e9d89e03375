// Stand-in for a serial task scheduler: runs its task on the executor, limited to maxPending queued runs.
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskScheduler {
    public final Object lock = new Object();
    public final Executor executor;
    public final Runnable task;
    public int maxPending;
    public int pending;

    public TaskScheduler(Executor executor, Runnable task, int maxPending) {
        this.executor = executor;
        this.task = task;
        this.maxPending = maxPending;
    }

    /** Called with the lock held: starts queued runs up to the limit. */
    public void update() {
        while (pending > 0 && maxPending > 0) {
            pending--;
            executor.execute(task);
        }
    }
}
