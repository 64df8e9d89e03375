// Stand-in for AndroidX ViewPager under its obfuscated name: a FrameLayout that shows its current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class l_2 extends FrameLayout {
    public int scrollState;

    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        // Only relayouts; ViewPager's populate also adds and removes page views.
        requestLayout();
    }
}
