// Stand-in for the AndroidX lifecycle observer lambdas under their obfuscated name; kind 2 lets the saved-state registry save only while started.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class e_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 2) {
            if (event == Lifecycle.Event.ON_START) {
                ((Z1.d_2) target).f = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                ((Z1.d_2) target).f = false;
            }
        }
    }
}
