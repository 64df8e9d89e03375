// Stand-in for the nemosofts SwitchButton: a CompoundButton; c() finishes a pending toggle.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public boolean pendingToggle;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(SwitchButton button) {
        if (button.pendingToggle) {
            button.pendingToggle = false;
            button.toggle();
        }
    }
}
