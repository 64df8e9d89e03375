// Stand-in for the nemosofts ToggleViewPager: a ViewPager.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleViewPager extends androidx.viewpager.widget.l_2 {
    public ToggleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
