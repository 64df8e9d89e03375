// Stand-in for gRPC SynchronizationContext.ManagedRunnable: runs its task once unless cancelled first; active once started,
// completed once the task has returned.
package app.task;

public class RequestState implements Runnable {
    public final Runnable task;
    public boolean cancelled;
    public boolean active;
    public boolean completed;

    public RequestState(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            active = true;
            task.run();
            completed = true;
        }
    }
}
