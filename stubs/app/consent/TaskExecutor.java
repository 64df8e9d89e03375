// Stand-in for the Play services measurement worker: runs posted work in order on one background thread.
package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor implements executor.AppExecutor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void post(Runnable task) {
        this.worker.execute(task);
    }

    // The worker never buffers output, so there is nothing to write out.
    public void flushOutput() {
    }
}
