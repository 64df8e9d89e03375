/*
 * Click handler for FilterActivity: action 0 closes the screen, and any other action opens an
 * OrderDialogHolder wired to FilterCallbacks in mode 0.
 */
package app.callbacks;

import android.view.View;

import app.dispatch3.OrderDialogHolder;
import galtabex.tvzita.activity.FilterActivity;

public final class FilterClickListener implements View.OnClickListener {

    public final int action;
    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                // In mode 0, an item pick ends the activity with that channel's stream id as the
                // result, and onChanged re-applies the current selection.
                new OrderDialogHolder(activity, 1, new FilterCallbacks(activity, 0));
                return;
        }
    }
}
