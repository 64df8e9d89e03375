// Stand-in for the AndroidX Activity lifecycle observer bound to an activity: drops itself from the host once the activity is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import core.ObserverHost;

public class h_2 implements LifecycleEventObserver {
    public final C_2 activity;
    public final ObserverHost host;

    public h_2(C_2 activity, ObserverHost host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.registry.remove(this);
        }
    }
}
