// Stand-in for AndroidX LinearLayoutManager: places the items one after another in a vertical or horizontal list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int orientation;

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike AndroidX, which then lays the items out from the end of
        // the list.
        this(orientation);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        // Any value is stored; AndroidX throws IllegalArgumentException for one that is neither
        // HORIZONTAL nor VERTICAL, while here any value other than VERTICAL lays out horizontally.
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    int orientation() {
        return orientation;
    }

    int spans() {
        return 1;
    }

    /** Fills lines of spans() cells across the list, one line after another along it. */
    @Override
    void measureChildren(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        boolean vertical = orientation == VERTICAL;
        int spec = vertical ? widthSpec : heightSpec;
        int padding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        boolean bounded = View.MeasureSpec.getMode(spec) != View.MeasureSpec.UNSPECIFIED;
        int across = Math.max(0, View.MeasureSpec.getSize(spec) - padding);
        int spans = Math.max(1, spans());
        int cell = bounded ? across / spans : 0;
        int along = 0;
        int widest = 0;
        int line = 0;
        int count = rv.getChildCount();
        for (int i = 0; i < count; i += spans) {
            line = 0;
            int crossPos = 0;
            for (int s = 0; s < spans && i + s < count; s++) {
                View child = rv.getChildAt(i + s);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int marginsW = params.leftMargin + params.rightMargin;
                int marginsH = params.topMargin + params.bottomMargin;
                int childW;
                int childH;
                if (vertical) {
                    childW = crossSpec(cell - marginsW, params.width, bounded);
                    childH = alongSpec(heightSpec, rv.getPaddingTop() + rv.getPaddingBottom() + marginsH, params.height);
                } else {
                    childW = alongSpec(widthSpec, rv.getPaddingLeft() + rv.getPaddingRight() + marginsW, params.width);
                    childH = crossSpec(cell - marginsH, params.height, bounded);
                }
                child.measure(childW, childH);
                int outW = child.getMeasuredWidth() + marginsW;
                int outH = child.getMeasuredHeight() + marginsH;
                int offset = bounded ? s * cell : crossPos;
                crossPos += vertical ? outW : outH;
                if (vertical) {
                    params.x = rv.getPaddingLeft() + offset + params.leftMargin;
                    params.y = rv.getPaddingTop() + along + params.topMargin;
                    line = Math.max(line, outH);
                } else {
                    params.x = rv.getPaddingLeft() + along + params.leftMargin;
                    params.y = rv.getPaddingTop() + offset + params.topMargin;
                    line = Math.max(line, outW);
                }
                // Across the list it is as wide (or high) as its items; the list's own size decides the rest.
                widest = Math.max(widest, offset + (vertical ? outW : outH));
            }
            along += line;
        }
        rv.contentWidth = vertical ? widest : along;
        rv.contentHeight = vertical ? along : widest;
    }

    /** Along the scrolling axis: a fixed size, the list size for MATCH_PARENT, else unbounded. */
    static int alongSpec(int parentSpec, int padding, int wanted) {
        if (wanted >= 0) {
            return View.MeasureSpec.makeMeasureSpec(wanted, View.MeasureSpec.EXACTLY);
        }
        int mode = View.MeasureSpec.getMode(parentSpec);
        if (wanted == ViewGroup.LayoutParams.MATCH_PARENT && mode != View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(parentSpec) - padding), mode);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    static int crossSpec(int size, int wanted, boolean bounded) {
        if (wanted >= 0) {
            return View.MeasureSpec.makeMeasureSpec(wanted, View.MeasureSpec.EXACTLY);
        }
        if (!bounded) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        int mode = wanted == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, size), mode);
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false);
    }

    /**
     * Gives the same position as findFirstVisibleItemPosition, partly visible items included,
     * unlike AndroidX, which skips an item not wholly on screen.
     */
    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true);
    }

    /**
     * Likewise counts a partly visible item, unlike AndroidX.
     */
    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false);
    }

    int findVisible(boolean first) {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        int top = orientation == VERTICAL ? rv.getScrollY() : rv.getScrollX();
        int bottom = top + (orientation == VERTICAL ? rv.getHeight() : rv.getWidth());
        int found = RecyclerView.NO_POSITION;
        for (int i = 0; i < rv.holders.size(); i++) {
            View child = rv.holders.get(i).itemView;
            int start = orientation == VERTICAL ? child.getTop() : child.getLeft();
            int end = orientation == VERTICAL ? child.getBottom() : child.getRight();
            if (end > top && start < bottom) {
                found = i;
                if (first) {
                    return i;
                }
            }
        }
        return found;
    }
}
