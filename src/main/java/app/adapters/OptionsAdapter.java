/*
 * Turns a list of Category options into rows that have two text variants and shows one variant per
 * device type: the secondary text on a TV device and the primary text otherwise. Each bound row
 * gets OptionClickListeners, which update selectedIndex and report the option's allItems index to
 * the SelectionListener. The ItemFilter from getItemFilter replaces items with a filtered list and
 * sets showAll. items and allItems start as the same list.
 */
package app.adapters;

import V1.a0_2;
import V1.C_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import com.google.android.gms.internal.measurement.B2_2;

import H.b_2;

import model.Category;

import utils.AppUtils;

import galtabex.tvzita.R;

import java.util.List;

public final class OptionsAdapter extends C_2 {

    public final Context context;
    public ItemFilter filter;
    public List items;
    /**
     * The full list passed to the constructor. Filtering and the click lookups search this list,
     * while rows are bound from items.
     */
    public final List allItems;
    public final Boolean isTvMode;
    public final SelectionListener listener;
    /**
     * The position within items of the highlighted row; -1 means no row is highlighted.
     */
    public int selectedIndex = -1;
    /**
     * False while a non-empty filter query is applied. The selected TV row requests focus only
     * while this is true.
     */
    public Boolean showAll = Boolean.TRUE;

    public OptionsAdapter(Context context, List items, SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.isTvMode = AppUtils.isTvDevice(context);
    }

    // item count
    @Override
    public final int a() {
        return this.items.size();
    }

    // binds a row; on TV the secondary views are used, otherwise the primary ones
    @Override
    public final void f(a0_2 viewHolder, int position) {
        int tvVisibility;
        PairViewHolder pairViewHolder = (PairViewHolder) viewHolder;
        Category category = (Category) this.items.get(position);
        Boolean tvMode = this.isTvMode;
        // 0 and 8 are View.VISIBLE and View.GONE. On TV the secondary text shows and the primary
        // text is gone; on other devices it is the reverse.
        if (tvMode.booleanValue()) {
            tvVisibility = 0;
        } else {
            tvVisibility = 8;
        }
        pairViewHolder.secondaryText.setVisibility(tvVisibility);
        int phoneVisibility = 0;
        if (tvMode.booleanValue()) {
            phoneVisibility = 8;
        }
        pairViewHolder.primaryText.setVisibility(phoneVisibility);
        pairViewHolder.secondaryText.setText(category.name);
        pairViewHolder.secondaryText.setOnClickListener(new OptionClickListener(this, position, category, 0));
        pairViewHolder.primaryText.setText(category.name);
        pairViewHolder.primaryText.setOnClickListener(new OptionClickListener(this, position, category, 1));
        // The selected row gets colorAccent on both texts and shows only the divider of the
        // visible variant. Every other row gets light_black on both texts with both dividers gone,
        // so each bind sets the full highlight state.
        if (this.selectedIndex == position) {
            pairViewHolder.primaryText.setTextColor(b_2.a(this.context, R.color.colorAccent));
            pairViewHolder.secondaryText.setTextColor(b_2.a(this.context, R.color.colorAccent));
            if (tvMode.booleanValue()) {
                // Focus moves to the selected TV row only while showAll is true, which holds when
                // no filter has run or the last query was empty.
                if (this.showAll.booleanValue()) {
                    pairViewHolder.secondaryText.requestFocus();
                }
                pairViewHolder.primaryDivider.setVisibility(View.GONE);
                pairViewHolder.secondaryDivider.setVisibility(View.VISIBLE);
                return;
            }
            pairViewHolder.primaryDivider.setVisibility(View.VISIBLE);
            pairViewHolder.secondaryDivider.setVisibility(View.GONE);
            return;
        }
        pairViewHolder.primaryText.setTextColor(b_2.a(this.context, R.color.light_black));
        pairViewHolder.primaryDivider.setVisibility(View.GONE);
        pairViewHolder.secondaryText.setTextColor(b_2.a(this.context, R.color.light_black));
        pairViewHolder.secondaryDivider.setVisibility(View.GONE);
    }

    // creates a row holder
    @Override
    public final a0_2 g(ViewGroup viewGroup, int viewType) {
        return new PairViewHolder(B2_2.f(viewGroup, R.layout.row_options_layout, viewGroup, false));
    }

    /**
     * The filter is created lazily with mode 1 and then reused, so all filtering for this adapter
     * goes through one ItemFilter.
     */
    public final Filter getItemFilter() {
        if (filter == null) {
            filter = new ItemFilter(this, 1);
        }
        return filter;
    }

    /**
     * Lets other code set the selection, calling d() afterwards in the same order
     * OptionClickListener uses.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        d();
    }
}
