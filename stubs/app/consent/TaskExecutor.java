// Stand-in for the Play services measurement worker: runs posted work in order on one background thread.
package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor implements executor.AppExecutor {
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        thread.setDaemon(true);
        this.workerThread = thread;
        return thread;
    });

    @Override
    public void post(Runnable task) {
        this.worker.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void flushOutput() {
        checkOnWorkerThread();
    }

    // Added by hubs-3 for PlayerWrapper.flushOutput: waits until the work posted so far has run.
    public void flush() {
        try {
            this.worker.submit(() -> { }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
