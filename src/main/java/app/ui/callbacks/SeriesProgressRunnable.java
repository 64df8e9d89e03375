/*
 * Advances the activity's series counter and series bar by one step per run, reposting itself on
 * the series handler. Mode 0, started when the request begins, climbs to 50 at 20 ms intervals.
 * Mode 1, started on success, climbs to 100 at 10 ms intervals and hides the series content and
 * the bar at 99. The counter lives on the activity, so mode 1 continues from mode 0's last value.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.VUIActivity;

public final class SeriesProgressRunnable implements Runnable {
    public final int mode;
    public final SeriesRequestCallback owner;

    public SeriesProgressRunnable(SeriesRequestCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SeriesRequestCallback callback = owner;

                VUIActivity activity = callback.activity;
                int progress = activity.seriesProgress;
                // The check runs before the increment, so a climb from 0 makes 50 steps and the
                // next run ends the chain.
                if (progress < 50) {
                    activity.seriesProgress = ++progress;
                    activity.seriesProgressBar.setProgress(progress);
                    callback.activity.seriesHandler.postDelayed(this, 20L);
                }
                break;

            default:

                SeriesRequestCallback callback2 = owner;

                VUIActivity activity2 = callback2.activity;
                progress = activity2.seriesProgress;
                // From 50, this runs 50 steps of 10 ms, and the run that finds 100 posts nothing.
                if (progress < 100) {
                    activity2.seriesProgress = ++progress;
                    activity2.seriesProgressBar.setProgress(progress);
                    VUIActivity activity3 = callback2.activity;
                    // Tested after the increment, so the section hides on the step from 98 to 99.
                    // It is shown again only by onStart of the request callback.
                    if (activity3.seriesProgress == 99) {
                        activity3.findViewById(R.id.series_content).setVisibility(View.GONE);
                        callback2.activity.seriesProgressBar.setVisibility(View.GONE);
                    }

                    callback2.activity.seriesHandler.postDelayed(this, 10L);
                }
                break;
        }
    }
}
