// Stand-in for WorkManager CoroutineWorker: its job is cancelled when its future is (a).
package androidx.work;

import android.content.Context;

import async.PendingResult;
import futures.ResultFuture;
import work.BaseWorker;

public abstract class CoroutineWorker extends BaseWorker {
    public final ResultFuture future = new ResultFuture();
    public boolean jobCancelled;

    public CoroutineWorker(Context context, Params params) {
        super(context, params);
    }

    public static void a(CoroutineWorker worker) {
        if (worker.future.isCancelled()) {
            worker.jobCancelled = true;
        }
    }

    @Override
    public PendingResult startWork() {
        // Starts no coroutine, unlike WorkManager, which runs doWork here.
        return future;
    }
}
