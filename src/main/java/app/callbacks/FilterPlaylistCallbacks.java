/*
 * Callbacks for FilterPlaylistActivity. In mode 0 an item pick returns the channel's stream id as
 * the result, and in other modes it posts an ActionListener for that position. A confirmed
 * password refetches playlist data in every mode, and onChanged posts FilterPlaylistRunnable in
 * mode 1.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import app.adapters.ItemPickListener;
import app.adapters.SelectionListener;
import model.Channel;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import galtabex.tvzita.activity.FilterPlaylistActivity;

public final class FilterPlaylistCallbacks implements ItemPickListener, PasswordConfirmedListener, OrderChangeListener, SelectionListener {

    public final int mode;
    public final FilterPlaylistActivity activity;

    public FilterPlaylistCallbacks(FilterPlaylistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        FilterPlaylistActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("stream_id", ((Channel) activity.results.get(position)).streamId);
                activity.setResult(-1, intent);
                activity.finish();
                return;
            default:
                // A zero-delay post runs the action on a later pass of the current thread's
                // looper, after this callback has returned.
                new Handler().postDelayed(new ActionListener(activity, position, 1), 0L);
        }
    }

    @Override
    public void onConfirmed() {
        FilterPlaylistActivity activity = this.activity;
        switch (this.mode) {
            case 1:
                // Both branches refetch, so mode makes no difference here.
                activity.fetchPlaylistData();
                return;
            default:
                activity.fetchPlaylistData();
        }
    }

    @Override
    public void onChanged() {
        FilterPlaylistActivity activity = this.activity;
        // Mode 1 of the runnable calls selectItem with the current selectedIndex once the post
        // runs.
        new Handler().postDelayed(new FilterPlaylistRunnable(activity, 1), 0L);
    }
}
