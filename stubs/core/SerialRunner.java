// Stand-in for WorkManager's SerialExecutor: runs queued jobs one after another on an executor.
package core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.dispatch.DispatchTask;

public final class SerialRunner implements Executor {
    private final ArrayDeque<Runnable> jobs = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable job) {
        jobs.add(new DispatchTask(this, 26, job));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = jobs.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
