/*
 * A reposting Runnable that advances one of OneUIActivity's three progress counters by one per
 * run. Type 0 drives TV, 1 drives movies, and any other value drives series. Each step also saves
 * the section's date key and refreshes its date view. It then reposts on that section's handler
 * every 10 ms until the counter reaches 100. The section's labels and bar are hidden on the step
 * that reaches 99.
 */
package app.ui.callbacks;

import android.view.View;
import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUIProgressTicker implements Runnable {

    public final int type;

    public final OneUIActivity activity;

    public OneUIProgressTicker(OneUIActivity oneUIActivity, int type) {
        this.type = type;
        this.activity = oneUIActivity;
    }

    @Override
    public final void run() {
        int delayMillis;
        OneUIActivity oneUIActivity = this.activity;
        // A counter already at 100 or more makes run() return without reposting, which is the only
        // way the loop ends.
        switch (this.type) {
            case 0:
                int tvProgress = oneUIActivity.tvProgress;
                // Trace from 97: runs set 98, then 99 (hiding the views), then 100, and the fourth
                // run returns.
                if (tvProgress < 100) {
                    tvProgress++;
                    oneUIActivity.tvProgress = tvProgress;
                    oneUIActivity.tvProgressBar.setProgress(tvProgress);
                    // TV hides four label views plus the bar. Movies and series hide one label and
                    // the bar.
                    if (oneUIActivity.tvProgress == 99) {
                        oneUIActivity.findViewById(R.id.tv_label1).setVisibility(View.GONE);
                        oneUIActivity.findViewById(R.id.img_label1).setVisibility(View.GONE);
                        oneUIActivity.findViewById(R.id.tv_label2).setVisibility(View.GONE);
                        oneUIActivity.findViewById(R.id.tv_label3).setVisibility(View.GONE);
                        oneUIActivity.tvProgressBar.setVisibility(View.GONE);
                    }
                    // The date is saved on every step, so a full run from 0 writes it 100 times.
                    SettingsStore settingsStore = oneUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore.saveDate("date_tv");
                    // Passes whether the stored TV date is empty after saving, with false as the
                    // last flag.
                    oneUIActivity.updateDateView(oneUIActivity.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                    delayMillis = 10;
                    oneUIActivity.tvHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
            case 1:
                int movieProgress = oneUIActivity.movieProgress;
                if (movieProgress < 100) {
                    movieProgress++;
                    oneUIActivity.movieProgress = movieProgress;
                    oneUIActivity.movieProgressBar.setProgress(movieProgress);
                    if (oneUIActivity.movieProgress == 99) {
                        oneUIActivity.findViewById(R.id.tv_movie).setVisibility(View.GONE);
                        oneUIActivity.movieProgressBar.setVisibility(View.GONE);
                    }
                    SettingsStore settingsStore2 = oneUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore2.saveDate("date_movies");
                    oneUIActivity.updateDateView(oneUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                    delayMillis = 10;
                    oneUIActivity.movieHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
            // Any type other than 0 or 1 drives the series counter, bar and seriesHandler.
            default:
                int seriesProgress = oneUIActivity.seriesProgress;
                if (seriesProgress < 100) {
                    seriesProgress++;
                    oneUIActivity.seriesProgress = seriesProgress;
                    oneUIActivity.seriesProgressBar.setProgress(seriesProgress);
                    if (oneUIActivity.seriesProgress == 99) {
                        oneUIActivity.findViewById(R.id.tv_series).setVisibility(View.GONE);
                        oneUIActivity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    SettingsStore settingsStore3 = oneUIActivity.settingsManager;
                    int defaultValue = AppConstants.DEFAULT_VALUE;
                    settingsStore3.saveDate("date_series");
                    oneUIActivity.updateDateView(oneUIActivity.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                    delayMillis = 10;
                    oneUIActivity.seriesHandler.postDelayed(this, delayMillis);
                    return;
                }
                return;
        }
    }
}
