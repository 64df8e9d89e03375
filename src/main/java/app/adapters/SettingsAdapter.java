/*
 * Shows Category names as simple rows. Each row's RowClickListener, kind 0, maps the tapped row
 * back to its allItems index and calls the SelectionCallback. items starts as the same list as
 * allItems, and ItemFilter mode 0 results replace it.
 */
package app.adapters;

import V1.a0_2;
import V1.C_2;

import android.view.ViewGroup;

import model.Category;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;

import java.util.ArrayList;

public final class SettingsAdapter extends C_2 {
    public ItemFilter filter;
    public ArrayList items;
    public final ArrayList allItems;
    public final SelectionCallback listener;
    /**
     * When true, each bound row gets the arrow_list_settings image. When false, this method leaves
     * the icon untouched.
     */
    public final boolean showIcon;

    public SettingsAdapter(boolean showIcon, ArrayList items, SelectionCallback listener) {
        this.showIcon = showIcon;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
    }

    // item count
    @Override
    public final int a() {
        return this.items.size();
    }

    // binds a row
    @Override
    public final void f(a0_2 viewHolder, int position) {
        RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
        String str = ((Category) this.items.get(position)).name;
        rowViewHolder.titleView.setText(str);
        if (this.showIcon) {
            rowViewHolder.iconView.setImageResource(R.drawable.arrow_list_settings);
        }
        // Each bind creates a new listener that captures the row's current position in items.
        rowViewHolder.rowLayout.setOnClickListener(new RowClickListener(this, position, 0));
    }

    // creates a row holder
    @Override
    public final a0_2 g(ViewGroup viewGroup, int viewType) {
        return new RowViewHolder(B2_2.f(viewGroup, R.layout.row_layout, viewGroup, false));
    }
}
