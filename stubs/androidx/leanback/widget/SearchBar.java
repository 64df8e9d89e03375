// Stand-in for AndroidX Leanback SearchBar: a row holding its search field D; L marks a pending keyboard.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchBar extends LinearLayout {
    public boolean L;
    public final SearchEditText D;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        D = new SearchEditText(context);
        addView(D, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
