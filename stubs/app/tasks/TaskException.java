// Stand-in for Play services Tasks' RuntimeExecutionException: wraps a task's failure.
package app.tasks;

public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
