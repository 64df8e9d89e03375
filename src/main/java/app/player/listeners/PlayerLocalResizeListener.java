/*
 * Changes the local player's scaling on click: mode 0 sets resize mode 3 labelled stretch, 1 sets
 * 4 labelled Zoom, and any other value sets 0 labelled Fit. After refreshing the static player's
 * video size and the layout, it installs the next listener on the activity's icon view, so the
 * following click there runs that listener's mode instead of this one.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerLocalActivity;

import utils.AppUtils;

public final class PlayerLocalResizeListener implements View.OnClickListener {

    public final int mode;
    public final PlayerLocalActivity activity;

    public PlayerLocalResizeListener(PlayerLocalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlayerLocalActivity activity = this.activity;
                activity.playerView.setResizeMode(3);
                // Relies on the static player already existing; a click before it is created
                // throws NullPointerException.
                PlayerLocalActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, activity.getString(R.string.player_stretch));
                // Swaps the icon's click handler to controlListener, which decides what the next
                // press does.
                activity.iconView.setOnClickListener(activity.controlListener);
                return;
            }
            case 1: {
                PlayerLocalActivity activity = this.activity;
                activity.playerView.setResizeMode(4);
                PlayerLocalActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Zoom");
                activity.iconView.setOnClickListener(activity.seekListener);
                return;
            }
            default: {
                PlayerLocalActivity activity = this.activity;
                activity.playerView.setResizeMode(0);
                PlayerLocalActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Fit");
                activity.iconView.setOnClickListener(activity.clickListener);
            }
        }
    }
}
