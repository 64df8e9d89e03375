// Stand-in for AndroidX GridLayoutManager: places the items in rows (or columns) of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** The span count. */
    public int F;

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(orientation);
        // reverseLayout is ignored here, unlike AndroidX, which then lays the items out from the
        // end.
        this.F = Math.max(1, spanCount);
    }

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.F = Math.max(1, spanCount);
    }

    /** Sets the span count. */
    public void E1(int spanCount) {
        // A count below 1 becomes 1 in this stub, unlike AndroidX, which throws
        // IllegalArgumentException.
        this.F = Math.max(1, spanCount);
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public void setSpanCount(int spanCount) {
        E1(spanCount);
    }

    public int getSpanCount() {
        return F;
    }

    /** The adapter's item count. */
    public int H() {
        return getItemCount();
    }

    /** The last visible item's position. */
    public int d1() {
        return findLastVisibleItemPosition();
    }

    @Override
    int spans() {
        return F;
    }
}
