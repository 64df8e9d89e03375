/*
 * Drives one section's progress bar by reposting itself on the activity's Handler every 10 ms,
 * adding 1 per tick to the shared counter tvProgress, moviesProgress or seriesProgress, chosen by
 * mode (0, 1, other). At 99 it hides the bar and its companion views, and once the counter reaches
 * 100 the next tick returns without reposting, which ends the chain. Every tick also saves the
 * section's date and refreshes the date section, so the date is written once per step rather than
 * once per run.
 */
package app.ui.callbacks;

import android.view.View;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;

public final class ChristmasProgressRunnable implements Runnable {
    /**
     * 0 selects TV, 1 movies, and anything else series.
     */
    public final int mode;
    public final ChristmasUIActivity activity;

    public ChristmasProgressRunnable(ChristmasUIActivity christmasUIActivity, int i) {
        this.mode = i;
        this.activity = christmasUIActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                // Stop test for the self-reposting chain. Trace from 97: the ticks give 98, then
                // 99 with the views hidden, then 100, and a fourth tick returns here.
                if (activity.tvProgress >= 100) {
                    return;
                }
                activity.tvProgress++;
                activity.tvProgressBar.setProgress(activity.tvProgress);
                // Hiding happens one step before the stop value, so the tick that reaches 100
                // still sets progress on a bar that is already gone.
                if (activity.tvProgress == 99) {
                    activity.findViewById(R.id.dash_tv_font).setVisibility(View.GONE);
                    activity.findViewById(R.id.dash_tv_menu).setVisibility(View.GONE);
                    activity.findViewById(R.id.dash_tv_p3).setVisibility(View.GONE);
                    activity.findViewById(R.id.dash_tv_p5).setVisibility(View.GONE);
                    activity.tvProgressBar.setVisibility(View.GONE);
                }
                int flag = AppConstants.FLAG;
                activity.sessionManager.saveDate("date_tv");
                // The first argument is true only when the date just saved reads back empty.
                activity.updateDateSection(activity.sessionManager.getDate("date_tv").isEmpty(), "date_tv", false);
                // Reposting on the same handler is what continues the animation; without it the
                // bar would advance a single step.
                activity.tvHandler.postDelayed(this, 10L);
                return;
            }
            case 1: {
                if (activity.moviesProgress >= 100) {
                    return;
                }
                activity.moviesProgress++;
                activity.moviesProgressBar.setProgress(activity.moviesProgress);
                if (activity.moviesProgress == 99) {
                    activity.findViewById(R.id.dash_movies_font).setVisibility(View.GONE);
                    activity.moviesProgressBar.setVisibility(View.GONE);
                }
                int flag = AppConstants.FLAG;
                activity.sessionManager.saveDate("date_movies");
                activity.updateDateSection(activity.sessionManager.getDate("date_movies").isEmpty(), "date_movies", false);
                activity.moviesHandler.postDelayed(this, 10L);
                return;
            }
            default: {
                if (activity.seriesProgress >= 100) {
                    return;
                }
                activity.seriesProgress++;
                activity.seriesProgressBar.setProgress(activity.seriesProgress);
                if (activity.seriesProgress == 99) {
                    activity.findViewById(R.id.dash_series_font).setVisibility(View.GONE);
                    activity.seriesProgressBar.setVisibility(View.GONE);
                }
                int flag = AppConstants.FLAG;
                activity.sessionManager.saveDate("date_series");
                activity.updateDateSection(activity.sessionManager.getDate("date_series").isEmpty(), "date_series", false);
                activity.seriesHandler.postDelayed(this, 10L);
                return;
            }
        }
    }
}
