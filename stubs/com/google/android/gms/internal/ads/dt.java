// Stand-in for the Play services ads futures helpers (V: a completed future, a0: a future with a timeout).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import futures.PendingFuture;

public final class dt {
    public static Nv V(Object value) {
        Nv future = new Nv();
        future.b(value);
        return future;
    }

    // Completes with the input's outcome, or fails with a TimeoutException once the time is up.
    public static PendingFuture a0(pd input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        PendingFuture result = new PendingFuture();
        ScheduledFuture timer = scheduler.schedule(() -> result.c(new TimeoutException("Timed out")), timeout, unit);
        input.addListener(() -> {
            timer.cancel(false);
            try {
                result.b(input.get());
            } catch (java.util.concurrent.ExecutionException e) {
                result.c(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                result.c(e);
            }
        }, Runnable::run);
        return result;
    }
}
