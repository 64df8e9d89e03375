// Stand-in for Guava AbstractFuture, whose value field the code reads directly: value is null while pending, then the
// result (NULL for null), a Failure, or CANCELLED; listeners run on their executors once it is done.
package futures;

import futuresupport.InternalFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BaseFuture extends InternalFuture implements ObservableFuture {
    private static final Object NULL = new Object();
    private static final Object CANCELLED = new Object();

    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable t) {
        // Guava's setException rejects a null cause, but this stub stores a Failure holding null.
        return complete(new Failure(t));
    }

    private boolean complete(Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Guava catches and logs a RuntimeException from a listener's executor. Here such an
        // exception stops the remaining listeners and escapes from set, setException or cancel.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored here, while Guava records it and calls interruptTask
        // when it is true.
        return complete(CANCELLED);
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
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
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (value == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == NULL ? null : value;
    }

    @Override
    protected Throwable tryInternalFastPathGetFailure() {
        return value instanceof Failure ? ((Failure) value).cause : null;
    }
}
