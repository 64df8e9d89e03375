/*
 * Handles the movie player's two click actions: 0 opens a player dialog only while a player
 * exists, is playing and has a source, and otherwise shows a not-ready toast; any other value
 * finishes the activity directly.
 */
package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerMovieActivity;

import dialogs.DialogHelper;
import toast.ToastUtils;

public final class PlayerMovieClickListener implements View.OnClickListener {

    public final int action;
    public final PlayerMovieActivity activity;

    public PlayerMovieClickListener(PlayerMovieActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // A paused or unloaded player fails this check, and the user gets the not-ready
                // toast instead of the dialog.
                if (PlayerMovieActivity.player != null && PlayerMovieActivity.player.isPlaying() && PlayerMovieActivity.player.getSource() != null) {
                    activity.playerView.hideController();
                    DialogHelper.show(activity, PlayerMovieActivity.player, false);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.player_ready_error), Toast.LENGTH_SHORT);
                    return;
                }
            default: {
                LoudnessEnhancer enhancer = PlayerMovieActivity.loudnessEnhancer;
                activity.finish();
            }
        }
    }
}
