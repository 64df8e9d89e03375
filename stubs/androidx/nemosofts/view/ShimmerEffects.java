// Stand-in for the nemosofts ShimmerEffects loading placeholder: a FrameLayout that shows its children, without the shimmer animation.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerEffects extends FrameLayout {
    public ShimmerEffects(Context context) {
        super(context);
    }

    public ShimmerEffects(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
