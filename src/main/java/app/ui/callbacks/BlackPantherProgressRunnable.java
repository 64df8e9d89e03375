/*
 * Advances one of the BlackPanther screen's three progress counters by one per tick and reposts
 * itself on that section's handler every 10 ms until the counter reaches 100. kind 0 drives the TV
 * counter, bar and handler, 1 the movies ones and any other value the series ones. Each tick also
 * saves that section's date and refreshes its date view, and when the counter reaches 99 the
 * section's progress views are hidden. The counters live in the activity, so this runnable keeps
 * no count of its own.
 */
package app.ui.callbacks;

import android.view.View;
import config.AppConstants;
import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherProgressRunnable implements Runnable {

    /**
     * Fixed at construction, so one instance always ticks the same section.
     */
    public final int kind;
    public final BlackPantherActivity activity;

    public BlackPantherProgressRunnable(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        BlackPantherActivity a = activity;
        switch (kind) {
            case 0: {
                int progress = a.tvProgress;
                // Starting from 0 this takes 100 ticks, at least one second at 10 ms each, before
                // the test fails and reposting stops; a counter already at 100 or above does
                // nothing.
                if (progress < 100) {
                    a.tvProgress = progress + 1;
                    a.tvProgressBar.setProgress(progress + 1);
                    // The views are hidden at 99, one tick before the last increment; a counter
                    // that starts at 99 or higher never hits this check, so its views stay
                    // visible.
                    if (a.tvProgress == 99) {
                        a.findViewById(2131428518).setVisibility(View.GONE);
                        a.findViewById(2131428517).setVisibility(View.GONE);
                        a.findViewById(2131428511).setVisibility(View.GONE);
                        a.findViewById(2131428522).setVisibility(View.GONE);
                        a.tvProgressBar.setVisibility(View.GONE);
                    }
                    int flag = AppConstants.DEFAULT_FLAG;
                    // The date is stamped and the view refreshed on every tick, not just once, about
                    // 100 times per run.
                    a.settingsManager.saveDate("date_tv");
                    a.updateDateView(a.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                    // The same instance is reposted and the count lives in the activity field, so
                    // two runnables posted for one section would each add one per tick.
                    a.tvHandler.postDelayed(this, 10L);
                }
                break;
            }
            case 1: {
                int progress = a.movieProgress;
                if (progress < 100) {
                    a.movieProgress = progress + 1;
                    a.movieProgressBar.setProgress(progress + 1);
                    // Same 99 threshold as the TV branch, hiding the movies container and bar.
                    if (a.movieProgress == 99) {
                        a.findViewById(2131428519).setVisibility(View.GONE);
                        a.movieProgressBar.setVisibility(View.GONE);
                    }
                    int flag = AppConstants.DEFAULT_FLAG;
                    a.settingsManager.saveDate("date_movies");
                    a.updateDateView(a.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                    a.movieHandler.postDelayed(this, 10L);
                }
                break;
            }
            default: {
                int progress = a.seriesProgress;
                if (progress < 100) {
                    a.seriesProgress = progress + 1;
                    a.seriesProgressBar.setProgress(progress + 1);
                    if (a.seriesProgress == 99) {
                        a.findViewById(2131428528).setVisibility(View.GONE);
                        a.seriesProgressBar.setVisibility(View.GONE);
                    }
                    int flag = AppConstants.DEFAULT_FLAG;
                    // Series follows the same pattern with its own date key, counter and handler.
                    a.settingsManager.saveDate("date_series");
                    a.updateDateView(a.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                    a.seriesHandler.postDelayed(this, 10L);
                }
                break;
            }
        }
    }
}
