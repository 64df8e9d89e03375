// Stand-in for AndroidX Leanback GridLayoutManager.PendingMoveSmoothScroller under its obfuscated name: t pending moves, s staggered, u its layout manager, b its grid view, a the target position.
package androidx.leanback.widget;

public class n_2 {
    public final GridLayoutManager u;
    public final g b;
    public int t;
    public boolean s;
    public int a = -1;
    public boolean stopped;

    public n_2(GridLayoutManager owner, g grid, int moves, boolean staggered) {
        this.u = owner;
        this.b = grid;
        this.t = moves;
        this.s = staggered;
    }

    /** Stops the scroller. */
    public void j() {
        stopped = true;
        if (a >= 0) {
            b.scrollToPosition(a);
        }
        if (u.G == this) {
            u.G = null;
        }
    }
}
