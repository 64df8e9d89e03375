// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer: the future a callable completes.
package async;

public final class FutureHolder {
    public final Object future;

    public FutureHolder(Object future) {
        this.future = future;
    }
}
