// Stand-in for AndroidX FragmentManager under its obfuscated name: x() runs pending actions, o() dispatches a menu selection.
package androidx.fragment.app;

import java.util.ArrayList;

public class I_2 {
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public boolean x(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        return ran;
    }

    public boolean o() {
        return false;
    }
}
