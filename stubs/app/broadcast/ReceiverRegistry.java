// Stand-in for the Play services ads broadcast registry: receivers (weakly held) and their filters.
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.WeakHashMap;

public final class ReceiverRegistry {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();

    public synchronized void register(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.put(receiver, filter);
    }
}
