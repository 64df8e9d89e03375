// Stand-in for gRPC SynchronizationContext: runs queued tasks one at a time, in order, on the calling thread.
package rpc;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerializingExecutor implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread drainer;

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (drainer != null) {
                return;
            }
            drainer = Thread.currentThread();
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = queue.poll();
                if (next == null) {
                    drainer = null;
                    return;
                }
            }
            // Only a RuntimeException is caught here, while gRPC's SynchronizationContext hands
            // any Throwable to its uncaught-exception handler.
            try {
                next.run();
            } catch (RuntimeException e) {
                // like gRPC, a failing task is reported and the queue goes on
                android.util.Log.e("SynchronizationContext", "Runnable threw exception", e);
            }
        }
    }

    public void checkInContext() {
        synchronized (this) {
            if (drainer != Thread.currentThread()) {
                throw new IllegalStateException("Not called from the SynchronizationContext");
            }
        }
    }
}
