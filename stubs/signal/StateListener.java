// Stand-in for AndroidX CancellationSignal.OnCancelListener: told when an operation is cancelled.
package signal;

public interface StateListener {
    void cancelAnimation();
}
