// Stand-in for the nemosofts ImageHelperView: a plain ImageView.
package androidx.nemosofts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageHelperView extends ImageView {
    public ImageHelperView(Context context) {
        super(context);
    }

    public ImageHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
