/*
 * A reposting Runnable that advances one of MovieUIActivity's three progress counters by one per
 * run. Type 0 drives TV, 1 drives movies, and any other value drives series. Every step also saves
 * that section's date key and refreshes its date view. It then reposts itself on the section's
 * handler every 10 ms until the counter reaches 100. The section's labels and bar are hidden on
 * the step that reaches 99.
 */
package app.ui.callbacks;

import android.view.View;

import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;

public final class MovieProgressTicker implements Runnable {

    public final int type;

    public final MovieUIActivity activity;

    public MovieProgressTicker(MovieUIActivity movieUIActivity, int type) {
        this.type = type;
        this.activity = movieUIActivity;
    }

    @Override
    public final void run() {
        int delayMillis;
        MovieUIActivity movieUIActivity = this.activity;
        // Each counter starts wherever the activity left it. A counter already at 100 or more
        // makes run() return without reposting, which ends the loop.
        switch (this.type) {
            case 0:
                int tvProgress = movieUIActivity.tvProgress;
                // Trace from 95: runs set 96, 97, 98, then 99 (hiding the views), then 100, and
                // the sixth run returns without reposting.
                if (tvProgress < 100) {
                    tvProgress++;
                    movieUIActivity.tvProgress = tvProgress;
                    movieUIActivity.tvProgressBar.setProgress(tvProgress);
                    // The TV section hides four label views plus the bar. The other sections hide
                    // one label and the bar.
                    if (movieUIActivity.tvProgress == 99) {
                        movieUIActivity.findViewById(R.id.tv_label1).setVisibility(View.GONE);
                        movieUIActivity.findViewById(R.id.img_label1).setVisibility(View.GONE);
                        movieUIActivity.findViewById(R.id.tv_label2).setVisibility(View.GONE);
                        movieUIActivity.findViewById(R.id.tv_label3).setVisibility(View.GONE);
                        movieUIActivity.tvProgressBar.setVisibility(View.GONE);
                    }
                    // The date is saved on every step, not once, so a full run from 0 writes it
                    // 100 times.
                    SettingsStore settingsStore = movieUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore.saveDate("date_tv");
                    // Passes whether the stored TV date is empty after saving, with false as the
                    // last flag, as on the other success paths.
                    movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                    delayMillis = 10;
                    movieUIActivity.tvHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
            case 1:
                int movieProgress = movieUIActivity.movieProgress;
                if (movieProgress < 100) {
                    movieProgress++;
                    movieUIActivity.movieProgress = movieProgress;
                    movieUIActivity.movieProgressBar.setProgress(movieProgress);
                    if (movieUIActivity.movieProgress == 99) {
                        movieUIActivity.findViewById(R.id.tv_movie).setVisibility(View.GONE);
                        movieUIActivity.movieProgressBar.setVisibility(View.GONE);
                    }
                    SettingsStore settingsStore2 = movieUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore2.saveDate("date_movies");
                    movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                    delayMillis = 10;
                    movieUIActivity.movieHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
            // Any type other than 0 or 1 drives the series counter, bar and seriesHandler.
            default:
                int seriesProgress = movieUIActivity.seriesProgress;
                if (seriesProgress < 100) {
                    seriesProgress++;
                    movieUIActivity.seriesProgress = seriesProgress;
                    movieUIActivity.seriesProgressBar.setProgress(seriesProgress);
                    if (movieUIActivity.seriesProgress == 99) {
                        movieUIActivity.findViewById(R.id.tv_series).setVisibility(View.GONE);
                        movieUIActivity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    SettingsStore settingsStore3 = movieUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore3.saveDate("date_series");
                    movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                    delayMillis = 10;
                    movieUIActivity.seriesHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
        }
    }
}
