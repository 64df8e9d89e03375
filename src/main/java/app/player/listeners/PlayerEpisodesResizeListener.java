/*
 * Switches the episode player's scaling when the resize button is pressed: mode 0 sets resize mode
 * 3 labelled stretch, 1 sets 4 labelled Zoom, and any other value sets 0 labelled Fit. Each press
 * refreshes the static player's video size and the view layout, shows the label as an overlay,
 * then hands the button to another listener held by the activity. The button steps through modes
 * by swapping listeners rather than by keeping a counter.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;

import utils.AppUtils;

public final class PlayerEpisodesResizeListener implements View.OnClickListener {

    public final int mode;
    public final PlayerEpisodesActivity activity;

    public PlayerEpisodesResizeListener(PlayerEpisodesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlayerEpisodesActivity activity = this.activity;
                activity.playerView.setResizeMode(3);
                // Uses the activity's static player with no null check, so a press before the
                // player exists throws NullPointerException.
                PlayerEpisodesActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, activity.getString(R.string.player_stretch));
                // Replaces this listener on the button; the next press runs whichever mode
                // stretchClickListener was built with.
                activity.resizeButton.setOnClickListener(activity.stretchClickListener);
                return;
            }
            case 1: {
                PlayerEpisodesActivity activity = this.activity;
                activity.playerView.setResizeMode(4);
                PlayerEpisodesActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Zoom");
                activity.resizeButton.setOnClickListener(activity.zoomClickListener);
                return;
            }
            default: {
                PlayerEpisodesActivity activity = this.activity;
                activity.playerView.setResizeMode(0);
                PlayerEpisodesActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Fit");
                activity.resizeButton.setOnClickListener(activity.fitClickListener);
            }
        }
    }
}
