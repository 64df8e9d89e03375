// Stand-in for AndroidX RecyclerView ItemAnimator.ItemHolderInfo: an item view bounds.
package recycler;

import android.view.View;

public class HolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public HolderInfo setFrom(View view) {
        left = view.getLeft();
        top = view.getTop();
        right = view.getRight();
        bottom = view.getBottom();
        return this;
    }
}
