// Stand-in for kotlinx-coroutines LimitedDispatcher: its queue of tasks and the dispatcher its worker goes back to.
package taskqueues;

import dispatchers.QueueDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue {
    public final QueueDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public TaskQueue(QueueDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable pollTask() {
        return queue.poll();
    }
}
