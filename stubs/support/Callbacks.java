// Stand-in for an R8-merged class: a no-op error callback (kind 8) and the isOnMainThread helper.
package support;

import android.os.Looper;

public final class Callbacks {
    public final int kind;

    public Callbacks(int kind) {
        this.kind = kind;
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void accept(Object error) {
    }
}
