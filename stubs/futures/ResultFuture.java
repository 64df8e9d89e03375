// Stand-in for WorkManager SettableFuture: completes once with a value, a failure or cancellation.
package futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import async.PendingResult;

public class ResultFuture implements PendingResult {
    public volatile Object value;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    /** A failed future's value. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    /** WorkManager's short names for set and setException. */
    public boolean j(Object result) {
        return set(result);
    }

    public boolean k(Throwable error) {
        return setException(error);
    }

    private static final Object NULL = new Object();

    private boolean complete(Object done) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = done;
            notifyAll();
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : run) {
            // An exception from an executor here stops the remaining listeners and escapes from
            // set. WorkManager's AbstractFuture catches and logs it instead.
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean interrupt) {
        // The interrupt flag is only recorded here; unlike WorkManager's AbstractFuture,
        // interruptTask is never called.
        return complete(new CancelledState(interrupt));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return unwrap();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return unwrap();
    }

    private Object unwrap() throws ExecutionException {
        if (value instanceof CancelledState) {
            // Thrown with no message or cause, unlike the library's "Task was cancelled."
            // exception.
            throw new CancellationException();
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL ? null : value;
    }
}
