/*
 * Backs the settings grid. a() counts items; g() inflates row_setting into a Holder that caches
 * its three views; f() fills icon, title and extra text from the SettingItem at that position and
 * attaches a RowClickListener. SettingsAdapter reuses all of this unchanged.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import callbacks.SelectionCallback;
import galtabex.tvzita.R;
import models.SettingItem;
import V1.C_2;
import V1.a0_2;

/** The settings menu grid: icon, title and extra text of each row; a tap runs the row's action. */
public class SettingItemAdapter extends C_2 {
    public final ArrayList items;
    public final SelectionCallback host;

    public SettingItemAdapter(ArrayList items, SelectionCallback host) {
        this.items = items;
        this.host = host;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public a0_2 g(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting, parent, false));
    }

    @Override
    public void f(a0_2 viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        // Entries must be SettingItem; the cast throws otherwise.
        SettingItem item = (SettingItem) items.get(position);
        // icon must be a drawable resource id, because setImageResource takes one.
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        holder.extra.setText(item.extra);
        // extra must not be null, since isEmpty() is called on it. An empty string hides the view
        // with GONE, so it takes no space. Any other text shows the view again, which also undoes
        // a GONE left on a recycled row.
        holder.extra.setVisibility(item.extra.isEmpty() ? View.GONE : View.VISIBLE);
        // RowClickListener receives the item itself as well as the bind-time position.
        holder.itemView.setOnClickListener(new RowClickListener(this, item, position));
    }

    /** Row of row_setting. */
    public static final class Holder extends a0_2 {
        public final ImageView icon;
        public final TextView title;
        public final TextView extra;

        /**
         * The three lookups happen once per holder, so f() only sets content.
         */
        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.setting_icon);
            title = view.findViewById(R.id.setting_title);
            extra = view.findViewById(R.id.setting_extra);
        }
    }
}
