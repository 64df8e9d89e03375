/*
 * Handles clicks on the single-URL player's control buttons. Each button gets its own instance
 * with a fixed action code. The settings path reads the static PlayerSingleURLActivity.player,
 * which the whole screen shares, and the close path ends the activity.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import dialogs.DialogHelper;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import toast.ToastUtils;

/** The single-URL player's buttons: action 0 opens the player settings while a source plays, any other closes the screen. */
public final class ControlClickListener implements View.OnClickListener {
    public final PlayerSingleURLActivity activity;
    public final int action;

    public ControlClickListener(PlayerSingleURLActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only action 0 leads to the settings; every other value, not just 1, closes the screen.
        if (action == 0) {
            // All three checks matter: a null player, a paused one or one without a source all
            // fall through to the error toast.
            if (PlayerSingleURLActivity.player != null && PlayerSingleURLActivity.player.isPlaying()
                    && PlayerSingleURLActivity.player.getSource() != null) {
                // The on-screen controller is hidden before the settings dialog opens for the
                // shared player.
                activity.playerView.hideController();
                DialogHelper.show(activity, PlayerSingleURLActivity.player, false);
            } else {
                ToastUtils.showToast(activity, activity.getString(R.string.player_ready_error), Toast.LENGTH_SHORT);
            }
        } else {
            activity.finish();
        }
    }
}
