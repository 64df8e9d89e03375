// Stand-in for Media3 NetworkTypeObserver: keeps the network type and tells its listeners when it changes.
package app.common;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkCallbacks {
    /**
     * Holds listeners strongly; Media3 keeps weak references and drops cleared ones.
     */
    public final CopyOnWriteArrayList<Acceptor> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void notifyNetworkType(NetworkCallbacks observer, int networkType) {
        synchronized (observer) {
            if (observer.networkType == networkType) {
                return;
            }
            observer.networkType = networkType;
        }
        for (Acceptor listener : observer.listeners) {
            listener.accept(networkType);
        }
    }
}
