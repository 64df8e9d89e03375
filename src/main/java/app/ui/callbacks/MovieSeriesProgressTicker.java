/*
 * A self-reposting Runnable that animates MovieUIActivity's series progress bar for
 * MovieTvSeriesCallback. Phase 0 raises seriesProgress to 50 in 20 ms steps. Any other phase
 * raises it to 100 in 10 ms steps and hides the series label and bar at 99. It reposts on
 * seriesHandler until its limit is reached and then stops.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;

public final class MovieSeriesProgressTicker implements Runnable {

    public final int type;

    public final MovieTvSeriesCallback callback;

    public MovieSeriesProgressTicker(MovieTvSeriesCallback movieTvSeriesCallback, int type) {
        this.type = type;
        this.callback = movieTvSeriesCallback;
    }

    @Override
    public final void run() {
        MovieTvSeriesCallback movieTvSeriesCallback = this.callback;
        switch (this.type) {
            case 0:
                MovieUIActivity movieUIActivity = movieTvSeriesCallback.activity;
                int progress = movieUIActivity.seriesProgress;
                // The phase-0 ceiling is 50: at or above it the run returns without reposting.
                // Starting from 0, this takes 50 steps of 20 ms.
                if (progress < 50) {
                    int next = progress + 1;
                    movieUIActivity.seriesProgress = next;
                    movieUIActivity.seriesProgressBar.setProgress(next);
                    movieTvSeriesCallback.activity.seriesHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                MovieUIActivity movieUIActivity2 = movieTvSeriesCallback.activity;
                int progress2 = movieUIActivity2.seriesProgress;
                // The counter is read from the activity on each run, so phase 1 continues from the
                // phase-0 value rather than restarting.
                if (progress2 < 100) {
                    int next = progress2 + 1;
                    movieUIActivity2.seriesProgress = next;
                    movieUIActivity2.seriesProgressBar.setProgress(next);
                    MovieUIActivity movieUIActivity3 = movieTvSeriesCallback.activity;
                    // The hide happens on the step from 98 to 99. One more step sets 100 and
                    // reposts, and the following run stops.
                    if (movieUIActivity3.seriesProgress == 99) {
                        movieUIActivity3.findViewById(R.id.tv_series).setVisibility(View.GONE);
                        movieTvSeriesCallback.activity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    movieTvSeriesCallback.activity.seriesHandler.postDelayed(this, 10L);
                    return;
                }
                return;
        }
    }
}
