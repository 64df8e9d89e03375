// Stand-in for WorkManager Worker: runs doWork on the background executor (TaskRunnable kind 19) and completes its future (C).
package androidx.work;

import android.content.Context;

import app.tasks.TaskRunnable;
import async.PendingResult;
import futures.ResultFuture;
import work.BaseWorker;

public abstract class Worker extends BaseWorker {
    public ResultFuture C;

    public Worker(Context context, Params params) {
        super(context, params);
    }

    public abstract l2.o_2 doWork();

    public Object getForegroundInfo() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }

    @Override
    public PendingResult startWork() {
        C = new ResultFuture();
        getBackgroundExecutor().execute(new TaskRunnable(19, this));
        return C;
    }
}
