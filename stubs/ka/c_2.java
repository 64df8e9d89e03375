// Stand-in for OkHttp's internal TaskRunner (written from app.tasks.TaskRunnable, its worker): hands due tasks to workers
// (TaskRunnable kind 18) on the backend's thread pool (a.D), one task per queue at a time.
package ka;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class c_2 {
    public static final Logger j = Logger.getLogger(c_2.class.getName());

    public final i6.c_2 a;
    public final List<b_2> queues = new ArrayList<>();
    public boolean coordinatorWaiting;

    public c_2(i6.c_2 backend) {
        this.a = backend;
    }

    public b_2 newQueue(String name) {
        synchronized (this) {
            b_2 queue = new b_2(this, name);
            queues.add(queue);
            return queue;
        }
    }

    /** Starts a worker when tasks are waiting and none is; a waiting worker is woken instead. Called holding this lock. */
    void kick() {
        if (coordinatorWaiting) {
            notifyAll();
        } else {
            ((Executor) a.D).execute(new app.tasks.TaskRunnable(18, this));
        }
    }

    /**
     * The next task that is due, removed from its queue and marked active, waiting for it while one is scheduled; null
     * when no queue has a task waiting. Called holding this lock.
     */
    public a_2 c() {
        while (true) {
            a_2 next = null;
            long now = System.nanoTime();
            long wait = Long.MAX_VALUE;
            for (b_2 queue : queues) {
                if (queue.activeTask != null || queue.futureTasks.isEmpty()) {
                    continue;
                }
                a_2 candidate = queue.futureTasks.get(0);
                long delay = candidate.e - now;
                if (delay <= 0) {
                    next = candidate;
                    break;
                }
                wait = Math.min(wait, delay);
            }
            // Taking a task here starts no other worker for the rest that are due, as OkHttp's
            // runner does.
            if (next != null) {
                next.c.futureTasks.remove(next);
                next.c.activeTask = next;
                next.e = -1L;
                return next;
            }
            if (wait == Long.MAX_VALUE || coordinatorWaiting) {
                return null;
            }
            coordinatorWaiting = true;
            try {
                wait(wait / 1000000L, (int) (wait % 1000000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } finally {
                coordinatorWaiting = false;
            }
        }
    }

    /** Runs the task and, when it asks to run again, schedules it after the delay it returned. */
    public static void a(c_2 runner, a_2 task) {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(task.b);
        long delay = -1L;
        try {
            delay = task.a();
        } finally {
            Thread.currentThread().setName(oldName);
            synchronized (runner) {
                b_2 queue = task.c;
                queue.activeTask = null;
                if (delay != -1L) {
                    queue.schedule(task, delay);
                }
            }
        }
    }
}
