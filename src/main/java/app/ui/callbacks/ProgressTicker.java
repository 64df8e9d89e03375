/*
 * Runs a repeating 10 ms progress animation for one of three sections chosen by kind: 0 for TV, 1
 * for movies, any other value for series. Each run bumps that section's counter and bar and hides
 * its progress views at 99. It also stores the section's date and refreshes its date section. It
 * then reposts itself until the counter reaches 100.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;

public final class ProgressTicker implements Runnable {
    public final GlossyActivity activity;
    public final int kind;

    public ProgressTicker(GlossyActivity glossyactivity, int value2) {
        this.kind = value2;
        this.activity = glossyactivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Unlike the per-request tickers, setDate and updateDateSection run on every step, not
            // once; from 0 that is 100 writes before the counter stops.
            case 0:
                if (activity.tvProgress < 100) {
                    activity.tvProgress += 1;
                    activity. tvProgressBar.setProgress(activity.tvProgress);
                    // At 99 the four spacer views and the bar are hidden one step before the final
                    // value, so 100 is set on an already hidden bar.
                    if (activity.tvProgress == 99) {
                        activity.findViewById(R.id.progress_space_third).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space_second).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space_fourth).setVisibility(View.GONE);
                        activity.tvProgressBar.setVisibility(View.GONE);
                    }
                    activity.session.setDate("date_tv");
                    activity.updateDateSection(activity.session.get("date_tv").isEmpty(), "date_tv", false);
                    activity.tvHandler.postDelayed(this, 10);
                }
                return;
            case 1:
                if (activity.movieProgress < 100) {
                    activity.movieProgress += 1;
                    activity.movieProgressBar.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        // Movies use tv_progress as their label view, the same id that
                        // MovieRequestCallback and MoviesProgressTicker toggle.
                        activity.findViewById(R.id.tv_progress).setVisibility(View.GONE);
                        activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    activity.session.setDate("date_movies");
                    activity.updateDateSection(activity.session.get("date_movies").isEmpty(), "date_movies", false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                return;
            default:
                if (activity.seriesProgress < 100) {
                    activity.seriesProgress += 1;
                    activity.seriesProgressBar.setProgress(activity.seriesProgress);
                    if (activity.seriesProgress == 99) {
                        // Series share tv_progress2 with SeriesProgressTicker and the series path
                        // of SeriesRequestCallback2.
                        activity.findViewById(R.id.tv_progress2).setVisibility(View.GONE);
                        activity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    activity.session.setDate("date_series");
                    activity.updateDateSection(activity.session.get("date_series").isEmpty(), "date_series", false);
                    activity.seriesHandler.postDelayed(this, 10);
                }
                return;
        }
    }
}
