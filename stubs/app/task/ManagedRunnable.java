// Stand-in for gRPC SynchronizationContext.ManagedRunnable under another name: the same runnable as app.task.RequestState.
package app.task;

public class ManagedRunnable extends RequestState {
    public ManagedRunnable(Runnable task) {
        super(task);
    }
}
