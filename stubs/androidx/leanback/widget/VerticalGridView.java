// Stand-in for AndroidX Leanback VerticalGridView: a vertical BaseGridView.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalGridView extends g {
    public VerticalGridView(Context context) {
        super(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
