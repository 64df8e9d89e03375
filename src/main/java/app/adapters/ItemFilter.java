/*
 * Filters an adapter's rows by a case-insensitive substring match on each row's name. The mode
 * value picks the adapter: 0 for SettingsAdapter, 1 for OptionsAdapter, and any other value for
 * CatchUpAdapter. performFiltering reads the owner's allItems and builds a new list of matches, or
 * returns allItems itself when the query is empty. publishResults stores that list into the
 * owner's items and calls the owner's d(). Because matching always starts from allItems and never
 * from items, each new query searches the full list rather than the previous result.
 */
package app.adapters;

import android.widget.Filter;

import V1.C_2;

import model.Category;
import model.Channel;

import java.util.ArrayList;
import java.util.List;

public final class ItemFilter extends Filter {
    /**
     * Chooses the cast and branch in both callbacks, so it must match the owner's real type or the
     * casts throw ClassCastException.
     */
    public final int mode;
    public final C_2 owner;

    public ItemFilter(C_2 owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Example: the query "News" becomes "news". With allItems names "World News" and "Sports",
     * only "World News" is kept, giving count 1. The constraint must be non-null, since toString
     * is called on it.
     */
    private final FilterResults filterSettings(CharSequence constraint) {
        String text = constraint.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        if (!text.toString().isEmpty()) {
            ArrayList arrayList = new ArrayList();
            int size = ((SettingsAdapter) owner).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((Category) ((SettingsAdapter) owner).allItems.get(i)).name.toLowerCase().contains(text)) {
                    arrayList.add((Category) ((SettingsAdapter) owner).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
        } else {
            // On an empty query the result is the allItems list object itself, not a copy, so
            // after publishing, items and allItems refer to the same list.
            synchronized (this) {
                List list = ((SettingsAdapter) owner).allItems;
                filterResults.values = list;
                filterResults.count = list.size();
            }
        }
        return filterResults;
    }

    private final FilterResults filterOptions(CharSequence constraint) {
        String text = constraint.toString().toLowerCase();
        FilterResults filterResults = new FilterResults();
        // Unlike the settings mode, this mode also sets the owner's showAll: false after a
        // non-empty query and true after an empty one. OptionsAdapter checks it before requesting
        // focus for the selected TV row.
        if (!text.toString().isEmpty()) {
            ArrayList arrayList = new ArrayList();
            int size = ((OptionsAdapter) owner).allItems.size();
            for (int i = 0; i < size; i++) {
                if (((Category) ((OptionsAdapter) owner).allItems.get(i)).name.toLowerCase().contains(text)) {
                    arrayList.add((Category) ((OptionsAdapter) owner).allItems.get(i));
                }
            }
            filterResults.count = arrayList.size();
            filterResults.values = arrayList;
            ((OptionsAdapter) owner).showAll = false;
        } else {
            synchronized (this) {
                List list = ((OptionsAdapter) owner).allItems;
                filterResults.values = list;
                filterResults.count = list.size();
            }
            ((OptionsAdapter) owner).showAll = true;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (mode) {
            case 0:
                return filterSettings(constraint);
            case 1:
                return filterOptions(constraint);
            // Every mode other than 0 or 1 ends up here, treats the owner as a CatchUpAdapter and
            // matches Channel names instead of Category names.
            default:
                String lowerCase = constraint.toString().toLowerCase();
                FilterResults filterResults = new FilterResults();
                if (!lowerCase.toString().isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    int size = ((ArrayList) ((CatchUpAdapter) owner).allItems).size();
                    for (int i = 0; i < size; i++) {
                        if (((Channel) ((ArrayList) ((CatchUpAdapter) owner).allItems).get(i)).name.toLowerCase().contains(lowerCase)) {
                            arrayList.add((Channel) ((ArrayList) ((CatchUpAdapter) owner).allItems).get(i));
                        }
                    }
                    filterResults.count = arrayList.size();
                    filterResults.values = arrayList;
                } else {
                    synchronized (this) {
                        List list = (ArrayList) ((CatchUpAdapter) owner).allItems;
                        filterResults.values = list;
                        filterResults.count = list.size();
                    }
                }
                return filterResults;
        }
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Each branch casts values to ArrayList and replaces the owner's items before calling its
        // d(). An empty query passes allItems through, so allItems must also be an ArrayList for
        // the cast to succeed.
        switch (mode) {
            case 0:
                ArrayList settingsValues = (ArrayList) filterResults.values;
                SettingsAdapter settingsAdapter = (SettingsAdapter) owner;
                settingsAdapter.items = settingsValues;
                settingsAdapter.d();
                return;
            case 1:
                ArrayList optionValues = (ArrayList) filterResults.values;
                OptionsAdapter optionsAdapter = (OptionsAdapter) owner;
                optionsAdapter.items = optionValues;
                optionsAdapter.d();
                return;
            default:
                ArrayList channelValues = (ArrayList) filterResults.values;
                CatchUpAdapter catchUpAdapter = (CatchUpAdapter) owner;
                catchUpAdapter.items = channelValues;
                catchUpAdapter.d();
                return;
        }
    }
}
