// Stand-in for the Play services ads settable future: b() sets the value, c() the failure, and the
// listeners in C run once it is done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class pd implements Future {
    public final Listeners C = new Listeners();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;

    public boolean b(Object value) {
        return complete(value, null);
    }

    /**
     * A null failure completes as a success with a null value here, where Guava's setException
     * throws NullPointerException.
     */
    public boolean c(Throwable failure) {
        return complete(null, failure);
    }

    private boolean complete(Object value, Throwable failure) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
        }
        this.C.run();
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        this.C.a(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.cancelled = true;
        }
        return complete(null, new CancellationException());
    }

    @Override
    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return this.done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!this.done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!this.done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (this.failure instanceof CancellationException) {
            throw (CancellationException) this.failure;
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.value;
    }

    // Listeners waiting for the future; each runs once, on its executor.
    public final class Listeners {
        private final java.util.ArrayList<Object[]> waiting = new java.util.ArrayList<>();

        public void a(Runnable listener, Executor executor) {
            synchronized (pd.this) {
                if (!pd.this.done) {
                    this.waiting.add(new Object[] {listener, executor});
                    return;
                }
            }
            executor.execute(listener);
        }

        void run() {
            java.util.ArrayList<Object[]> copy;
            synchronized (pd.this) {
                copy = new java.util.ArrayList<>(this.waiting);
                this.waiting.clear();
            }
            // An executor that throws stops this loop and reaches the completing caller here,
            // where Guava's AbstractFuture logs the error and runs the other listeners.
            for (Object[] entry : copy) {
                ((Executor) entry[1]).execute((Runnable) entry[0]);
            }
        }
    }
}
