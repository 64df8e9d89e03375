// Stand-in for Play services Tasks' TaskCompletionSource: the producer side of a task.
package completions;

import q4.m_2;

public class TaskCompletion {
    public final m_2 task = new m_2();

    public void setResult(Object value) {
        if (!task.trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!task.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object value) {
        return task.trySetResult(value);
    }

    public boolean trySetException(Exception error) {
        return task.trySetException(error);
    }
}
