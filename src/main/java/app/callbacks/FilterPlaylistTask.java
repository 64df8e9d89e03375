/*
 * Runs one of two follow-up actions on a FilterPlaylistActivity for a given item index. Action 0
 * resets the filter state and reloads the item's playlist, either through Aq when its url is a URL
 * or through fetchPlaylistData. Any other action selects the item.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.Aq;

import galtabex.tvzita.activity.FilterPlaylistActivity;

import model.Category;
import utils.AppUtils;

public final class FilterPlaylistTask implements Runnable {

    public final int action;
    public final FilterPlaylistActivity activity;
    public final int index;

    /**
     * Argument order is activity, index, then action; the fields are assigned in a different order
     * from the parameters.
     */
    public FilterPlaylistTask(FilterPlaylistActivity activity, int i, int i2) {
        this.action = i2;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final void run() {
        int i = this.index;
        FilterPlaylistActivity activity = this.activity;
        switch (action) {
            case 0:
                // Clears earlier results and resets the loading, ready and visible flags and the
                // sort mode before a new load, so a reload starts from an empty state.
                if (!activity.results.isEmpty()) {
                    activity.results.clear();
                }
                Boolean bool = Boolean.FALSE;
                activity.loading = bool;
                activity.ready = bool;
                activity.visible = bool;
                activity.sortMode = 1;
                // index must be a valid position in activity.items, or get throws.
                if (AppUtils.isUrl(((Category) activity.items.get(i)).url)) {
                    // Aq is given the activity, its progress dialog and a FilterPlaylistCallbacks
                    // with code 1.
                    new Aq(activity, activity.progressDialog, new FilterPlaylistCallbacks(activity, 1));
                } else {
                    activity.fetchPlaylistData();
                }
                break;
            default:
                int noFilter = FilterPlaylistActivity.NO_FILTER;
                activity.selectItem(i);
                break;
        }
    }
}
