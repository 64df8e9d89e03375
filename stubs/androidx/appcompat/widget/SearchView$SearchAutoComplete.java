// Stand-in for AndroidX AppCompat SearchView.SearchAutoComplete: H marks a pending keyboard.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class SearchView$SearchAutoComplete extends AutoCompleteTextView {
    public boolean H;

    public SearchView$SearchAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
