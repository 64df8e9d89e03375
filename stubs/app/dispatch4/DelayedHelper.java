// Stand-in for gRPC BackoffPolicyRetryScheduler: runs a retry once after a delay, in the sync context.
package app.dispatch4;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import pending.PendingTaskHolder;
import rpc.SerializingExecutor;

/**
 * The delay simply doubles from 1 s up to 120 s, with no jitter, where gRPC's default exponential
 * backoff grows by 1.6 and adds jitter.
 */
public final class DelayedHelper extends PendingTaskHolder {
    public final SerializingExecutor syncContext;
    public final ScheduledExecutorService scheduler;
    public long delayMillis = 1000L;

    public DelayedHelper(SerializingExecutor syncContext, ScheduledExecutorService scheduler) {
        this.syncContext = syncContext;
        this.scheduler = scheduler;
    }

    public void schedule(final Runnable retry) {
        if (pending != null) {
            return;
        }
        pending = retry;
        scheduler.schedule(() -> syncContext.execute(() -> {
            if (pending == retry) {
                pending = null;
                retry.run();
            }
        }), delayMillis, TimeUnit.MILLISECONDS);
        delayMillis = Math.min(delayMillis * 2, 120000L);
    }

    public void reset() {
        pending = null;
        delayMillis = 1000L;
    }
}
