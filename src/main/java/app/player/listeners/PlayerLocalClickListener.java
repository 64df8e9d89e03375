/*
 * Handles the local-file player's two click actions: 0 opens a player dialog only while a player
 * exists, is playing and has a source, and otherwise shows a not-ready toast; any other value
 * finishes the activity.
 */
package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerLocalActivity;

import dialogs.DialogHelper;
import toast.ToastUtils;

public final class PlayerLocalClickListener implements View.OnClickListener {

    public final int action;
    public final PlayerLocalActivity activity;

    public PlayerLocalClickListener(PlayerLocalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (PlayerLocalActivity.player != null && PlayerLocalActivity.player.isPlaying() && PlayerLocalActivity.player.getSource() != null) {
                    activity.playerView.hideController();
                    DialogHelper.show(activity, PlayerLocalActivity.player, false);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.player_ready_error), Toast.LENGTH_SHORT);
                    return;
                }
            default: {
                LoudnessEnhancer enhancer = PlayerLocalActivity.loudnessEnhancer;
                // Closes the player screen outright, unlike the live and episode players, which
                // route this action through onBackPressed.
                activity.finish();
            }
        }
    }
}
