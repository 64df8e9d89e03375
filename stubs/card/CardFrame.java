// Stand-in for AndroidX CardView under a renamed name: a frame whose content padding adds the shadow insets.
package card;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardFrame extends FrameLayout {
    public final Rect insets = new Rect();
    public final Rect padding = new Rect();

    public CardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The values go straight to the view's padding; CardView adds its content padding to them
     * first.
     */
    public static void applyPadding(CardFrame frame, int left, int top, int right, int bottom) {
        frame.setPadding(left, top, right, bottom);
    }
}
