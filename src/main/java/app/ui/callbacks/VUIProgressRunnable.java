/*
 * Advances one of the activity's three counters by one per run and reposts itself on that
 * section's handler every 10 ms until the counter reaches 100. Unlike the two-phase runnables, it
 * makes a single climb from the current value with no halfway stop. Every step also marks the
 * section's date and refreshes the date section. At 99, it hides the section's views and bar.
 */
package app.ui.callbacks;

import android.view.View;

import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.VUIActivity;

public final class VUIProgressRunnable implements Runnable {
    public final int mode;
    public final VUIActivity activity;

    public VUIProgressRunnable(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {

        VUIActivity activity = this.activity;
        // Mode 0 drives the TV bar, mode 1 the movies bar, any other mode the series bar.
        switch (mode) {
            case 0:

                VUIActivity activity3 = activity;

                int seriesProgress = activity3.tvProgress;
                // From 0 this takes 100 steps, about one second at 10 ms apart. A counter already
                // at 100 or above does nothing, and the chain ends.
                if (seriesProgress < 100) {
                    activity3.tvProgress = ++seriesProgress;
                    activity3.tvProgressBar.setProgress(seriesProgress);
                    // Checked after the increment, so the hide happens on the step from 98 to 99.
                    // The next run lifts the counter to 100, and the one after stops.
                    if (activity3.tvProgress == 99) {
                        activity3.findViewById(R.id.tv_content).setVisibility(View.GONE);
                        activity3.findViewById(R.id.vote).setVisibility(View.GONE);
                        activity3.findViewById(R.id.vote_text).setVisibility(View.GONE);
                        activity3.findViewById(R.id.vote_seekbar).setVisibility(View.GONE);
                        activity3.tvProgressBar.setVisibility(View.GONE);
                    }

                    int value = AppConstants.VALUE;
                    // markDate and updateDateSection run on every step, not only at the end, so a
                    // full climb from 0 calls them 100 times.
                    activity3.settingsManager.markDate("date_tv");
                    activity3.updateDateSection(activity3.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                    activity3.tvHandler.postDelayed(this, 10L);
                }
                return;
            case 1:
                VUIActivity activity2 = activity;

                seriesProgress = activity2.moviesProgress;
                // The movies branch follows the same rules: a limit of 100, a hide at 99 and a
                // date mark on every step.
                if (seriesProgress < 100) {
                    activity2.moviesProgress = ++seriesProgress;
                    activity2.moviesProgressBar.setProgress(seriesProgress);
                    if (activity2.moviesProgress == 99) {
                        activity2.findViewById(R.id.movies_content).setVisibility(View.GONE);
                        activity2.moviesProgressBar.setVisibility(View.GONE);
                    }

                    int value = AppConstants.VALUE;

                    activity2.settingsManager.markDate("date_movies");
                    activity2.updateDateSection(activity2.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                    activity2.moviesHandler.postDelayed(this, 10L);
                }
                return;
            default:
                VUIActivity activity1 = activity;

                seriesProgress = activity1.seriesProgress;
                // The series branch uses the same limit, the same hide at 99 and the same per-step
                // date refresh.
                if (seriesProgress < 100) {
                    activity1.seriesProgress = ++seriesProgress;
                    activity1.seriesProgressBar.setProgress(seriesProgress);
                    if (activity1.seriesProgress == 99) {
                        activity1.findViewById(R.id.series_content).setVisibility(View.GONE);
                        activity1.seriesProgressBar.setVisibility(View.GONE);
                    }

                    int value = AppConstants.VALUE;

                    activity1.settingsManager.markDate("date_series");
                    activity1.updateDateSection(activity1.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                    activity1.seriesHandler.postDelayed(this, 10L);
                }

                return;
        }

    }
}
