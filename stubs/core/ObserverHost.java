// Stand-in for the AndroidX ComponentActivity observer registry host.
package core;

import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverHost {
    public final CopyOnWriteArrayList<LifecycleObserver> registry = new CopyOnWriteArrayList<>();
}
