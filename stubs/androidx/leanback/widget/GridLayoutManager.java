// Stand-in for AndroidX Leanback GridLayoutManager: a list layout with the members the given grid provider code reaches (s orientation, E focus position, C flags, w position offset, G pending scroller ...).
package androidx.leanback.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import state.ViewStateStore;
import support.AxisPair;

public class GridLayoutManager extends LinearLayoutManager {
    public static final Rect f0 = new Rect();
    public final g r;
    public final g P;
    public int s;
    public int w;
    public int I = -1;
    public int E = -1;
    public int T = 1;
    public int C;
    public int J;
    public n_2 G;
    public final RecyclerView.Recycler B;
    public final RecyclerView.State v;
    public final Edges t = new Edges();
    public final Children a = new Children();
    public final Flow V = new Flow();
    public final AxisPair X = new AxisPair(new W_2(), new W_2());
    public final ViewStateStore c0 = new ViewStateStore();

    public GridLayoutManager(g grid) {
        super(VERTICAL);
        this.r = grid;
        this.P = grid;
        this.B = new RecyclerView.Recycler(grid);
        this.v = new RecyclerView.State(grid);
    }

    /** Adds a child at index (-1 the end). */
    public void b(View child, int index, boolean disappearing) {
        addView(child, index < 0 ? getChildCount() : index);
    }

    /** Whether focus moves stay on focusable children. */
    public boolean R() {
        return r.hasFocus();
    }

    /** Tells the grid that the selected child changed. */
    public void U0() {
        if (E >= 0) {
            r.selectedPosition = E;
        }
    }

    /** Updates a child alignment after it was added. */
    public void k1(View child) {
        child.requestLayout();
    }

    public static int Z0(View view) {
        return view.getMeasuredWidth();
    }

    public static int Y0(View view) {
        return view.getMeasuredHeight();
    }

    /** The child at a layout index. */
    public View s(int index) {
        return getChildAt(index);
    }

    /** The decorated bounds of a child, margins included. */
    public void B(Rect out, View child) {
        // Gives only the child's own layout bounds, with no item-decoration insets or margins
        // added, whereas a RecyclerView layout manager's decorated bounds include them.
        out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
    }

    public void E0(RecyclerView.Recycler recycler, int index, View child) {
        // The recycler argument is ignored, so the child is only removed and never handed back for
        // reuse, unlike RecyclerView's remove-and-recycle calls.
        removeView(child);
    }

    public void y0(View child, RecyclerView.Recycler recycler) {
        removeView(child);
    }

    /** The start of a row on the cross axis. */
    public int c1(int row) {
        return 0;
    }

    /** Lays a child out between start and end on the main axis. */
    public void i1(View child, int row, int start, int end, int crossOffset) {
        if (s == 0) {
            child.layout(start, crossOffset, end, crossOffset + child.getMeasuredHeight());
        } else {
            child.layout(crossOffset, start, crossOffset + child.getMeasuredWidth(), end);
        }
    }

    /** Updates the scroll limits after a layout. */
    public void E1() {
        r.invalidate();
    }

    /** Moves the pending count past children that are already laid out. */
    public int o1(int moves, boolean prevent) {
        return moves;
    }

    /** Whether no more items exist after the last child. */
    public boolean g1() {
        return getChildCount() == 0 || E >= getItemCount() - 1;
    }

    /** Whether no more items exist before the first child. */
    public boolean f1() {
        return getChildCount() == 0 || E <= 0;
    }

    /** Lays the grid out again. */
    public void D0() {
        requestLayout();
    }

    /** Edges of a child along the main axis: e() start, b() end. */
    public class Edges {
        public int e(View child) {
            return s == 0 ? child.getLeft() : child.getTop();
        }

        public int b(View child) {
            return s == 0 ? child.getRight() : child.getBottom();
        }
    }

    /** The children of the grid: n() is the index of a child. */
    public class Children {
        public int n(View child) {
            return r.indexOfChild(child);
        }
    }

    /** Layout flow: c whether it is reversed. */
    public static class Flow {
        public boolean c;
    }
}
