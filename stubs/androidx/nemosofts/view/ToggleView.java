// Stand-in for the nemosofts ToggleView: a checkable view; e() finishes a pending toggle.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class ToggleView extends CheckBox {
    public boolean pendingToggle;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(ToggleView view) {
        if (view.pendingToggle) {
            view.pendingToggle = false;
            view.toggle();
        }
    }
}
