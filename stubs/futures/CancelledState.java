// Stand-in for WorkManager AbstractFuture.Cancellation: the value a cancelled future holds.
package futures;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
