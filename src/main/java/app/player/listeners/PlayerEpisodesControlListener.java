/*
 * Reacts to the episode player's controller being shown or hidden, and lets callers switch
 * episodes. onControlsVisibilityChanged copies the new visibility into static activity flags, the
 * controls layout, the episode list button and the system UI, and on TV moves focus to the rewind
 * control. selectEpisode updates the shared AppConstants index and restarts playback from that
 * episode's saved position.
 */
package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;

import config.AppConstants;
import models.EpisodeEntry;
import ui.PlayerControlsVisibilityListener;
import utils.AppUtils;

public final class PlayerEpisodesControlListener implements PlayerControlsVisibilityListener {

    public final PlayerEpisodesActivity activity;

    public PlayerEpisodesControlListener(PlayerEpisodesActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the new position in the shared index before playing, because the episode's id and
     * name (its saved position's key) are read back through that index; a position outside the list throws.
     */
    public void selectEpisode(int position) {
        LoudnessEnhancer enhancer = PlayerEpisodesActivity.loudnessEnhancer;
        PlayerEpisodesActivity activity = this.activity;
        activity.getClass();
        AppConstants.selectedEpisodeIndex = position;
        activity.startPlayback(activity.dbHelper.getSeek("epi_seek", ((EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex)).id, ((EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex)).name));
    }

    @Override
    public void onControlsVisibilityChanged(int visibility) {
        LoudnessEnhancer enhancer = PlayerEpisodesActivity.loudnessEnhancer;
        PlayerEpisodesActivity activity = this.activity;
        activity.getClass();
        boolean visible = false;
        // Visibility 0 is View.VISIBLE, so the flag is true only while the controller is shown.
        PlayerEpisodesActivity.controlsVisible = visibility == 0;
        PlayerEpisodesActivity.ignoreKeys = activity.playerView.isControllerFullyVisible();
        activity.findViewById(R.id.controls_layout).setVisibility(visibility);
        // The list button follows the controls only while the selected index lies inside the list;
        // otherwise its current state is left unchanged.
        if (AppConstants.selectedEpisodeIndex < AppConstants.episodeList.size()) {
            activity.episodeListButton.setVisibility(visibility);
        }
        if (visibility == 0) {
            visible = true;
        }
        AppUtils.setSystemUiVisible(activity, activity.playerView, visible);
        // On TV, focus goes to rewind when the controls appear, so remote navigation starts there.
        if (PlayerEpisodesActivity.isTv && visibility == 0) {
            activity.findViewById(R.id.seek_rewind).requestFocus();
        }
    }
}
