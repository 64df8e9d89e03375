// Stand-in for AndroidX RecyclerView.OnScrollListener under its renamed name.
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
