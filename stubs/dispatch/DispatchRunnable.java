// Stand-in for AndroidX ServiceLifecycleDispatcher.DispatchRunnable: hands one lifecycle event to the registry, once.
package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class DispatchRunnable implements Runnable {
    final LifecycleRegistry registry;
    final Lifecycle.Event event;
    boolean dispatched;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!dispatched) {
            registry.handleLifecycleEvent(event);
            dispatched = true;
        }
    }
}
