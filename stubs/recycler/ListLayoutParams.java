// Stand-in for AndroidX RecyclerView.LayoutParams under a renamed name.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ListLayoutParams extends RecyclerView.LayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
