/*
 * Cycles the picture scaling of the single-URL player. Each instance applies one mode, refreshes
 * the player's video size and the view's layout, and flashes the mode's label. It then installs
 * the activity's listener for the following mode on favoriteButton, so repeated clicks step
 * through the modes.
 */
package listeners;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import utils.AppUtils;

/**
 * The single-URL player's resize button: mode 0 stretches, 1 zooms, any other fits, and each
 * click hands the button the listener of the next mode.
 */
public final class EvaluationScope implements View.OnClickListener {
    public final PlayerSingleURLActivity activity;
    public final int mode;

    public EvaluationScope(PlayerSingleURLActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String label;
        View.OnClickListener next;
        // Example: mode 0 sets resize mode 3 and shows the stretch string, and the button's next
        // click then goes to secondaryClickListener.
        if (mode == 0) {
            activity.playerView.setResizeMode(3);
            label = activity.getString(R.string.player_stretch);
            next = activity.secondaryClickListener;
        } else if (mode == 1) {
            activity.playerView.setResizeMode(4);
            label = "Zoom";
            next = activity.tertiaryClickListener;
        } else {
            activity.playerView.setResizeMode(0);
            label = "Fit";
            next = activity.favoriteClickListener;
        }
        // Reads the static player, which must be non-null here or this call throws.
        PlayerSingleURLActivity.player.refreshVideoSize();
        activity.playerView.refreshLayout();
        AppUtils.showOverlay(activity.playerView, label);
        activity.favoriteButton.setOnClickListener(next);
    }
}
