// Stand-in for AndroidX SavedState Recreator: watches its owner's creation once; no classes are registered for recreation here.
package androidx.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import Z1.e_2;

public final class Recreator implements LifecycleEventObserver {
    final e_2 owner;

    public Recreator(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        // Only unsubscribes here; the AndroidX Recreator also recreates classes saved in the
        // owner's registry.
        source.getLifecycle().removeObserver(this);
    }
}
