// Stand-in for Play services Tasks' OnCompleteListener as the messaging code implements it.
package app.tasks;

public interface TaskCanceler {
    void cancelPending(Task task);
}
