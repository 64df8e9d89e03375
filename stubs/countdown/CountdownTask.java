// Stand-in for Play services Tasks' whenAll counter: completes its task after the expected number of ticks.
package countdown;

import completions.TaskCompletion;

public final class CountdownTask {
    public final Object lock = new Object();
    public final TaskCompletion taskSource;
    public long remaining;
    public boolean cancelled;

    public CountdownTask(long remaining, TaskCompletion taskSource) {
        this.remaining = remaining;
        this.taskSource = taskSource;
    }

    public void complete() {
        taskSource.trySetResult(null);
    }

    public void fail(Exception error) {
        taskSource.trySetException(error);
    }
}
