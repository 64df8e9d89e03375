// Stand-in for the AndroidX Fragment animation-end runnable under its obfuscated name: b the container, c the view, d the operation to complete.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public ViewGroup b;
    public View c;
    public U_2 d;
}
