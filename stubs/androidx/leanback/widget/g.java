// Stand-in for AndroidX Leanback BaseGridView under its obfuscated name: a RecyclerView that selects a position.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class g extends RecyclerView {
    public int selectedPosition;
    /** Its leanback layout manager. */
    public GridLayoutManager P;

    public g(Context context, AttributeSet attrs) {
        // Leanback's BaseGridView creates and sets its own GridLayoutManager here, but this stub
        // leaves P null until a layout manager is set.
        super(context, attrs);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        P = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
    }

    /** Told that a child was attached by the layout; nothing listens for it here. */
    public void K(View child) {
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        scrollToPosition(position);
    }
}
