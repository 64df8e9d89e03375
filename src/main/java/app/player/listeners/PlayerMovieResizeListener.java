/*
 * Changes the movie player's scaling on click: mode 0 sets resize mode 3 labelled stretch, 1 sets
 * 4 labelled Zoom, and any other value sets 0 labelled Fit. After refreshing the static player's
 * video size and the layout, it installs another listener from the activity on the resize button,
 * so the next press runs that listener's mode and the modes cycle by swapping listeners.
 */
package app.player.listeners;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerMovieActivity;

import utils.AppUtils;

public final class PlayerMovieResizeListener implements View.OnClickListener {

    public final int mode;
    public final PlayerMovieActivity activity;

    public PlayerMovieResizeListener(PlayerMovieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PlayerMovieActivity activity = this.activity;
                activity.playerView.setResizeMode(3);
                // The static player must exist before this runs; there is no null check, so an
                // early press throws.
                PlayerMovieActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, activity.getString(R.string.player_stretch));
                // Replaces this listener on the resize button; the next press runs whichever mode
                // stretchClickListener was built with.
                activity.resizeButton.setOnClickListener(activity.stretchClickListener);
                return;
            }
            case 1: {
                PlayerMovieActivity activity = this.activity;
                activity.playerView.setResizeMode(4);
                PlayerMovieActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Zoom");
                activity.resizeButton.setOnClickListener(activity.zoomClickListener);
                return;
            }
            default: {
                PlayerMovieActivity activity = this.activity;
                activity.playerView.setResizeMode(0);
                PlayerMovieActivity.player.refreshVideoSize();
                activity.playerView.refreshLayout();
                AppUtils.showOverlay(activity.playerView, "Fit");
                activity.resizeButton.setOnClickListener(activity.fitClickListener);
            }
        }
    }
}
