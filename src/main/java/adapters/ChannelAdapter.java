/*
 * Binds each Channel in items to a row_poster row, showing its name and logo and leaving the info
 * line empty. Taps are reported to the SelectionListener with the row's adapter position.
 * selectedValue is the only mutable state, and nothing here reads or writes it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.adapters.SelectionListener;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import model.Channel;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** Grid of live channels: logo and name; a tap goes to the listener with the row's position. */
public class ChannelAdapter extends BaseListAdapter {
    public final Context context;
    /**
     * Raw list whose entries must be Channel objects, because onBindViewHolder casts each one.
     */
    public final ArrayList items;
    public final SelectionListener listener;
    /** The chosen value when the list offers choices (ClickHandler kinds 7 and 15). */
    public int selectedValue;

    public ChannelAdapter(Context context, ArrayList items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        PosterHolder holder = (PosterHolder) viewHolder;
        // A non-Channel entry throws ClassCastException when it is bound.
        Channel channel = (Channel) items.get(position);
        holder.name.setText(channel.name);
        // Cleared on every bind because the row_poster view may be recycled, and SeriesAdapter
        // writes ratings into this same view.
        holder.info.setText("");
        // A null or empty icon becomes the literal path "null", so load() never receives a null or
        // empty string. The placeholder drawable is set in every case.
        String icon = channel.icon == null || channel.icon.isEmpty() ? "null" : channel.icon;
        ImageLoader.get().load(icon).placeholder(R.drawable.placeholder_poster).into(holder.image);
        // The position is read from the holder when the tap happens rather than captured at bind
        // time, so it stays current if rows shift after binding.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition()));
    }
}
