// Stand-in for WorkManager ConstraintTrackingWorker: runs a delegate worker once its constraints are met.
package androidx.work.impl.workers;

import android.content.Context;

import app.dispatch4.DelayedTask;
import async.PendingResult;
import futures.ResultFuture;
import work.BaseWorker;

public final class ConstraintTrackingWorker extends BaseWorker {
    public final Object C;
    public final Object D = new Object();
    public volatile boolean E;
    public final ResultFuture F = new ResultFuture();
    public BaseWorker G;

    public ConstraintTrackingWorker(Context context, Params params) {
        super(context, params);
        this.C = params;
    }

    @Override
    public PendingResult startWork() {
        getBackgroundExecutor().execute(new DelayedTask(27, this));
        return F;
    }

    public void onConstraintsUnmet() {
        synchronized (D) {
            E = true;
        }
    }
}
