// Stand-in for AndroidX RecyclerView.Adapter under its renamed name, with the renamed notify calls.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /** Rebinds every item. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void notifyAppended(int position) {
        notifyItemInserted(position);
    }

    /** Same as notifyItemInserted. */
    public void e(int position) {
        notifyItemInserted(position);
    }
}
