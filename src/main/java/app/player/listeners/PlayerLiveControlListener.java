/*
 * Mirrors the live player's controller visibility into static activity flags and the system UI,
 * and on TV gives the play/pause button focus when the controls appear.
 */
package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;

import galtabex.tvzita.activity.player.PlayerLiveActivity;

import ui.PlayerControlsVisibilityListener;
import utils.AppUtils;

public final class PlayerLiveControlListener implements PlayerControlsVisibilityListener {

    public final PlayerLiveActivity activity;

    public PlayerLiveControlListener(PlayerLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onControlsVisibilityChanged(int visibility) {
        LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
        PlayerLiveActivity activity = this.activity;
        activity.getClass();
        boolean visible = false;
        // Visibility 0 is View.VISIBLE, so this flag is true only while the controls are shown.
        PlayerLiveActivity.confirmExitOnBack = visibility == 0;
        PlayerLiveActivity.ignoreKeys = activity.playerView.isControllerFullyVisible();
        if (visibility == 0) {
            visible = true;
        }
        AppUtils.setSystemUiVisible(activity, activity.playerView, visible);
        if (PlayerLiveActivity.isTv && visibility == 0) {
            activity.powerButton.requestFocus();
        }
    }
}
