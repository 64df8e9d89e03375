// Stand-in for AndroidX Fragment under a renamed name: g0 its view.
package fragments;

import android.view.View;

public class FragmentEntry {
    public View g0;

    @Override
    public String toString() {
        // AndroidX also appends the fragment's mWho, id and tag here.
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
