/*
 * Binds each Channel in items into an item_radio row with its name and, if it has one, its logo.
 * Taps go to ClickHandler with code 6 and the holder. items must hold Channel objects, and
 * getItemCount reports its size.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import galtabex.tvzita.R;
import imaging.ImageLoader;
import java.util.ArrayList;
import model.Channel;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** The radio stations of the radio screen; a click plays the station (ClickHandler kind 6). */
public class RadioAdapter extends BaseListAdapter {
    public final ArrayList items;
    /**
     * Typed Object, so nothing here constrains what callers pass.
     */
    public final Object listener;

    public RadioAdapter(ArrayList items, Object listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RadioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        RadioHolder holder = (RadioHolder) baseViewHolder;
        // A non-Channel entry throws ClassCastException at bind time.
        Channel station = (Channel) items.get(position);
        holder.name.setText(station.name);
        // A null or empty icon skips loading, and no placeholder is set here.
        if (station.icon != null && !station.icon.isEmpty()) {
            ImageLoader.get().load(station.icon).into(holder.logo);
        }
        // Code 6 selects the radio behaviour inside the shared ClickHandler, and the holder is
        // passed rather than a bind-time position.
        holder.itemView.setOnClickListener(new ClickHandler(this, 6, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
