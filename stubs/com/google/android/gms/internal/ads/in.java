// Stand-in for the ads-embedded ExoPlayer NetworkTypeObserver: keeps the network type and tells its listeners.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class in {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    /**
     * Holds listeners strongly; ExoPlayer's NetworkTypeObserver keeps weak references.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void f(in observer, int networkType) {
        synchronized (observer) {
            if (observer.networkType == networkType) {
                return;
            }
            observer.networkType = networkType;
        }
        for (Listener listener : observer.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
