// Stand-in for AndroidX AppCompat Toolbar: C its menu view, l0 its menu host with the menu providers E.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public ActionMenuView C;
    public final MenuHost l0 = new MenuHost();

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The menu providers added to the toolbar. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<Object> E = new CopyOnWriteArrayList<>();
    }
}
