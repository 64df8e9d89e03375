// Stand-in for AndroidX RecyclerView.LayoutManager under a renamed name: height is the list height.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ListLayout extends LinearLayoutManager {
    public int height;

    public ListLayout(int orientation) {
        super(orientation);
    }

    public View childAtIndex(int index) {
        return getChildAt(index);
    }
}
