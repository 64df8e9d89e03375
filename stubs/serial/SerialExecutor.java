// Stand-in for Guava SequentialExecutor (package-private in the jar): queues tasks and runs them one at a time on a
// worker (app.task.TaskRunnable) that it hands to its executor. States: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING.
package serial;

import app.task.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

    public final Executor executor;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        long runCountBefore;
        synchronized (queue) {
            queue.add(task);
            if (state == 4 || state == 3) {
                return;
            }
            runCountBefore = runCount;
            state = 2;
        }
        // Guava takes the task back out of the queue if the executor rejects the worker, while
        // here a throw leaves the task queued and the state at QUEUING.
        executor.execute(new TaskRunnable(this));
        synchronized (queue) {
            // The worker may already have claimed the queue; only a worker not yet started leaves QUEUING.
            if (runCount == runCountBefore && state == 2) {
                state = 3;
            }
        }
    }
}
