/*
 * Reacts to player-controller visibility changes for the activity it was built with. For kinds 4,
 * 5 and 7 it writes that player's static flags. Then, for every kind, it shows or hides the system
 * bars to match the controls.
 */
package callbacks;

import android.app.Activity;

import galtabex.tvzita.activity.player.PlayerDownloadActivity;
import galtabex.tvzita.activity.player.PlayerLocalActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import ui.PlayerControlsVisibilityListener;
import utils.AppUtils;

/**
 * Kind 9: the settings screen behind its menu grid (activity). Kinds 4, 5 and 7: the download,
 * local-file and single-URL players' controller listener, which shows the system bars with the
 * controls and hides them again with them.
 */
public final class SelectionCallback implements PlayerControlsVisibilityListener {
    public final int kind;
    public final Activity activity;

    public SelectionCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onControlsVisibilityChanged(int visibility) {
        // While the controls show, back hides them and keys move between them (as in the live player).
        boolean visible = visibility == 0;
        if (kind == 4) {
            PlayerDownloadActivity.backPauses = visible;
            // This lock comes from the player view's own state rather than from the visibility
            // argument.
            PlayerDownloadActivity.inputLocked = ((PlayerDownloadActivity) activity).playerView.isControllerFullyVisible();
        } else if (kind == 5) {
            PlayerLocalActivity.hideControlsOnBack = visible;
            PlayerLocalActivity.keyInputLocked = ((PlayerLocalActivity) activity).playerView.isControllerFullyVisible();
        } else if (kind == 7) {
            PlayerSingleURLActivity.controllerVisible = visible;
            PlayerSingleURLActivity.navigationLocked = ((PlayerSingleURLActivity) activity).playerView.isControllerFullyVisible();
        }
        // Runs for kind 9 too, so every kind ties the system bars to the reported visibility.
        AppUtils.setSystemUiVisible(activity, activity.getWindow().getDecorView(), visibility == 0);
    }
}
