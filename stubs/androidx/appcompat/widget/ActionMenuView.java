// Stand-in for AndroidX AppCompat ActionMenuView: V its presenter, e0 its menu callback, W its mode callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menuview.MenuPresenter;
import toolbar.ModeChangeCallback;

public class ActionMenuView extends LinearLayout {
    public p.j V;
    public MenuPresenter e0;
    public ModeChangeCallback W;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
