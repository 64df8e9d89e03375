// Stand-in for OkHttp's internal TaskQueue: the runner (a) and the queue's tasks in run-time order; one runs at a time.
package ka;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final c_2 a;
    public final String b;
    public final List<a_2> futureTasks = new ArrayList<>();
    public a_2 activeTask;

    public b_2(c_2 runner, String name) {
        this.a = runner;
        this.b = name;
    }

    /** Queues the task to run after the delay and wakes the runner. */
    public void schedule(a_2 task, long delayNanos) {
        synchronized (a) {
            task.c = this;
            task.e = System.nanoTime() + delayNanos;
            // A queued task always takes the new time; OkHttp keeps an earlier time and ignores
            // shut-down queues.
            futureTasks.remove(task);
            int index = 0;
            while (index < futureTasks.size() && futureTasks.get(index).e <= task.e) {
                index++;
            }
            futureTasks.add(index, task);
            a.kick();
        }
    }

    @Override
    public String toString() {
        return b;
    }
}
