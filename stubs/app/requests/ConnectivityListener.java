// Stand-in for Glide RequestManagerConnectivityListener under a renamed name: requestLock the manager, tracker its request tracker.
package app.requests;

public class ConnectivityListener {
    public final Object requestLock;
    public final Object tracker;

    public ConnectivityListener(Object requestLock, Object tracker) {
        this.requestLock = requestLock;
        this.tracker = tracker;
    }
}
