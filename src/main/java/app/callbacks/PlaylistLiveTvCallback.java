/*
 * One callback object fills several listener roles for the live-TV playlist screen. The mode set
 * at construction only changes onItemClick; the other methods ignore it. Item clicks either pass
 * the position to the grid adapter's interstitial step or post a PositionRunnable. Order changes
 * reload the streams. A confirmed password posts a PlaylistLiveTvTask in mode 3, which reselects
 * the current item. Selecting a category opens the live player.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import adapters.AdapterCallback;
import app.adapters.SelectionListener;
import config.AppConstants;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import listeners.OnCategorySelectedListener;
import runnables.PositionRunnable;

import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;

import java.util.ArrayList;

public final class PlaylistLiveTvCallback implements AdapterCallback, OnCategorySelectedListener, OrderChangeListener, SelectionListener, PasswordConfirmedListener {

    public final int mode;
    public final PlaylistLiveTvActivity activity;

    public PlaylistLiveTvCallback(PlaylistLiveTvActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        PlaylistLiveTvActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.gridAdapter.showInterstitial(position);
                break;
            default:
                int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
                // A zero-delay post on a new Handler still defers the work to a later pass of the
                // current thread's message loop, so it runs after the click handler returns rather
                // than inside it.
                new Handler().postDelayed(new PositionRunnable(activity, position, 3), 0);
                break;
        }
    }

    @Override
    public void onChanged() {
        int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
        activity.loadStreams();
    }

    @Override
    public void onConfirmed() {
        int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
        PlaylistLiveTvActivity activity = this.activity;
        new Handler().postDelayed(new PlaylistLiveTvTask(activity, 3), 0);
    }

    @Override
    public void onCategorySelected(int position) {
        int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
        PlaylistLiveTvActivity activity = this.activity;
        Intent intent = new Intent(activity, PlayerLiveActivity.class);
        // The player reads its index and list from the shared AppConstants fields, so both are set
        // before startActivity. The global list is emptied and refilled with this screen's
        // streams, so position points at the same entry there as it did here.
        AppConstants.channelIndex = position;
        ArrayList list = AppConstants.channelList;
        if (!list.isEmpty()) {
            list.clear();
        }
        list.addAll(activity.streams);

        activity.startActivity(intent);
    }
}
