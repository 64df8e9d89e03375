// Stand-in for Play services Tasks' Task: completes once with a result, an exception or cancellation and tells its listeners.
package task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException; here a plain RuntimeException
                // wraps the error.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public PendingTask addOnCompleteListener(Object listener) {
        // Listeners run on the completing or calling thread here; Play services runs this
        // overload's listeners on the main thread.
        return addOnCompleteListener(Runnable::run, listener);
    }

    public PendingTask addOnCompleteListener(Executor executor, Object listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return this;
            }
        }
        notifyListener(executor, listener);
        return this;
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public boolean trySetException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        flush();
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void flush() {
        ArrayList<Object[]> pending;
        synchronized (lock) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            notifyListener((Executor) entry[0], entry[1]);
        }
    }

    private void notifyListener(Executor executor, final Object listener) {
        executor.execute(() -> {
            if (listener instanceof tasks.OnCompleteListener) {
                ((tasks.OnCompleteListener) listener).onComplete((tasks.Task) this);
            } else if (listener instanceof app.tasks.TaskCanceler) {
                ((app.tasks.TaskCanceler) listener).cancelPending((app.tasks.Task) this);
            } else if (listener instanceof q4.l_2) {
                ((q4.l_2) listener).a((q4.m_2) this);
            } else if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        });
    }
}
