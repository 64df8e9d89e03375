// Stand-in for Play services Tasks' Continuation: turns a finished task into a result.
package task;

public interface TaskContinuation {
    Object then(PendingTask task);
}
