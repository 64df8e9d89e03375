/*
 * Starts episode playback from the series details screen by copying its episodes and the chosen
 * index into shared AppConstants fields, then opening PlayerEpisodesActivity.
 */
package app.callbacks;

import android.content.Intent;

import config.AppConstants;
import app.listeners.OnCategorySelectedListener;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;

import java.util.ArrayList;

public final class EpisodeSelectedListener implements OnCategorySelectedListener {

    public final DetailsSeriesActivity activity;

    public EpisodeSelectedListener(DetailsSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEpisodeSelected(int position) {
        DetailsSeriesActivity dsActivity = this.activity;
        // When the screen has no episodes the tap is ignored, and the shared index and list stay
        // as they were.
        if (!dsActivity.episodes.isEmpty()) {
            AppConstants.selectedEpisodeIndex = position;
            ArrayList episodeList = AppConstants.episodeList;
            if (!episodeList.isEmpty()) {
                // Clearing before addAll replaces a previously stored episode list instead of
                // appending to it.
                episodeList.clear();
            }
            episodeList.addAll(dsActivity.episodes);
            dsActivity.startActivity(new Intent(dsActivity, PlayerEpisodesActivity.class));
        }
    }
}
