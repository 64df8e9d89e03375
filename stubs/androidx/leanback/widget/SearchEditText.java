// Stand-in for AndroidX Leanback SearchEditText: an EditText with a keyboard-dismiss listener J.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class SearchEditText extends EditText {
    public J_2 J;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
