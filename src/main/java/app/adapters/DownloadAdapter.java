/*
 * Binds each DownloadItem into an item_download row: its title, its type as the subtitle and, when
 * present, its icon. A tap goes to ClickHandler with code 2, and a long press goes to
 * ItemLongClickListener with code 0. Both handlers receive the holder rather than a position. The
 * count comes from items, so the list must be the same one the activity changes on deletion.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.holder.BundleBuilder;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.DownloadActivity;
import imaging.ImageLoader;
import java.util.ArrayList;
import models.DownloadItem;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** The downloaded movies: a click plays the file, a long press offers to delete it. */
public final class DownloadAdapter extends BaseListAdapter {
    public final DownloadActivity context;
    public final ArrayList items;
    public final BundleBuilder listener;

    public DownloadAdapter(DownloadActivity context, ArrayList items, BundleBuilder listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        StreamHolder holder = (StreamHolder) baseViewHolder;
        // Entries must be DownloadItem; the cast throws otherwise.
        DownloadItem item = (DownloadItem) items.get(position);
        holder.titleText.setText(item.title);
        holder.subtitleText.setText(item.type);
        // Only a non-empty icon is loaded, and no placeholder is set for this layout.
        if (item.icon != null && !item.icon.isEmpty()) {
            ImageLoader.get().load(item.icon).into(holder.poster);
        }
        // The codes 2 and 0 select this adapter's behaviour inside the shared handler classes.
        holder.root.setOnClickListener(new ClickHandler(this, 2, holder));
        holder.root.setOnLongClickListener(new ItemLongClickListener(this, holder, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
