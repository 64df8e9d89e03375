/*
 * Changes the live player's scaling on click: mode 0 sets resize mode 3 labelled stretch, 1 sets 4
 * labelled Zoom, and any other value sets 0 labelled Fit. After refreshing the static player's
 * video size and the layout, it puts the next listener on the activity's controls layout rather
 * than on a dedicated button, so the following click there runs that listener's mode.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerLiveActivity;

import utils.AppUtils;

public final class PlayerLiveResizeListener implements View.OnClickListener {

    public final int mode;
    public final PlayerLiveActivity activity;

    public PlayerLiveResizeListener(PlayerLiveActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlayerLiveActivity activity = this.activity;
                activity.playerView.setResizeMode(3);
                // Uses the static player without a null check, so a click before playback has been
                // set up throws.
                PlayerLiveActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, activity.getString(R.string.player_stretch));
                // Hands the click target to retryClickListener; the next press runs whatever mode
                // that field holds.
                activity.controlsLayout.setOnClickListener(activity.retryClickListener);
                return;
            }
            case 1: {
                PlayerLiveActivity activity = this.activity;
                activity.playerView.setResizeMode(4);
                PlayerLiveActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Zoom");
                activity.controlsLayout.setOnClickListener(activity.overlayClickListener);
                return;
            }
            default: {
                PlayerLiveActivity activity = this.activity;
                activity.playerView.setResizeMode(0);
                PlayerLiveActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Fit");
                activity.controlsLayout.setOnClickListener(activity.controlsClickListener);
            }
        }
    }
}
