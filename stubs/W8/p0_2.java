// Stand-in for gRPC SynchronizationContext (hubs-2 area; written by hubs-3 for AppController): runs tasks one at a time, in
// order, on the thread that drains the queue; a task added while another runs waits for it.
package W8;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class p0_2 implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();
    private final Thread.UncaughtExceptionHandler handler;

    public p0_2(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
        }
        drain();
    }

    private void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable next;
                while (true) {
                    synchronized (queue) {
                        next = queue.poll();
                    }
                    if (next == null) {
                        break;
                    }
                    try {
                        next.run();
                    } catch (Throwable t) {
                        handler.uncaughtException(Thread.currentThread(), t);
                    }
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!isEmpty());
    }

    private boolean isEmpty() {
        synchronized (queue) {
            return queue.isEmpty();
        }
    }
}
