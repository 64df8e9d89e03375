// Stand-in for a Play services ads executor: runs work on its own executor and hands back a future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import futures.PendingResult;

public final class nd implements Executor {
    private final Executor executor;

    public nd(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }

    // Runs the job; the result completes when it has run.
    public PendingResult a(Runnable job) {
        PendingResult result = new PendingResult();
        execute(() -> {
            try {
                job.run();
                result.b(null);
            } catch (RuntimeException e) {
                result.c(e);
            }
        });
        return result;
    }

    // Wraps the player's adapter for use from other threads.
    public wrap.WrappedAdapter a(adapter.Adapter adapter) {
        return new wrap.WrappedAdapter(adapter);
    }
}
