/*
 * Click handler for the search screen. Mode 0 closes the activity and any other mode runs
 * performSearch.
 */
package app.callbacks;

import android.view.View;

import galtabex.tvzita.activity.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity activity = this.activity;
        // The mode is fixed for each instance, so each button gets its own listener object.
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.performSearch();
                break;
        }
    }
}
