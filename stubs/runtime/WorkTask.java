// Stand-in for WorkManager's delegate-finished listener (kind 9): passes the delegate's result on, or asks to retry.
package runtime;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import async.PendingResult;
import work.FailureResult;
import work.RetryResult;

public final class WorkTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public WorkTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        synchronized (worker.D) {
            if (worker.E) {
                worker.F.set(new RetryResult());
                return;
            }
        }
        // WorkManager passes the delegate's future on inside the lock, while here any exception
        // from it becomes a FailureResult.
        try {
            worker.F.set(((PendingResult) payload).get());
        } catch (Exception e) {
            worker.F.set(new FailureResult());
        }
    }
}
