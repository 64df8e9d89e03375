/*
 * Click handler for FilterPlaylistActivity: action 0 finishes the screen, and any other action
 * opens an OrderDialogHolder with FilterPlaylistCallbacks in mode 2.
 */
package app.callbacks;

import android.view.View;

import app.dispatch3.OrderDialogHolder;
import galtabex.tvzita.activity.FilterPlaylistActivity;

public final class FilterPlaylistClickListener implements View.OnClickListener {

    public final int action;
    public final FilterPlaylistActivity activity;

    public FilterPlaylistClickListener(FilterPlaylistActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilterPlaylistActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            default:
                // In mode 2, an item pick posts an ActionListener instead of returning a result,
                // and a confirmed password refetches playlist data.
                new OrderDialogHolder(activity, 1, new FilterPlaylistCallbacks(activity, 2));
        }
    }
}
