/*
 * Steps the activity's series counter and series bar one unit per run, reposting itself on the
 * series handler until a limit is reached. Mode 0, started from onStart of the result callback,
 * climbs to 50 at 20 ms intervals. Mode 1, started on a successful result, climbs to 100 at 10 ms
 * intervals and hides the series date view and the bar at 99. Because the counter is an activity
 * field, mode 1 resumes from where mode 0 stopped.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherSeriesProgressRunnable implements Runnable {
    public final int mode;
    public final BlackPantherResultCallback owner;

    public BlackPantherSeriesProgressRunnable(BlackPantherResultCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 fills the bar up to half; any other mode completes it and hides the series section.
        switch (mode) {
            case 0:
                BlackPantherResultCallback callback = owner;

                BlackPantherActivity activity = callback.activity;
                int progress = activity.seriesProgress;
                // The check runs before the increment, so the run that takes 49 to 50 still posts
                // once more. The following run sees 50 and ends the chain.
                if (progress < 50) {
                    activity.seriesProgress = ++progress;
                    activity.seriesProgressBar.setProgress(progress);
                    callback.activity.seriesHandler.postDelayed(this, 20L);
                }
                break;

            default:
                BlackPantherResultCallback callback2 = owner;

                BlackPantherActivity activity2 = callback2.activity;
                progress = activity2.seriesProgress;
                // Starting from 50, this branch runs 50 steps, about half a second at 10 ms apart,
                // and one further run finds 100 and stops.
                if (progress < 100) {
                    activity2.seriesProgress = ++progress;
                    activity2.seriesProgressBar.setProgress(progress);
                    BlackPantherActivity activity3 = callback2.activity;
                    // Equality with 99 makes the hide happen exactly once per climb. The view is
                    // not shown again here; onStart does that.
                    if (activity3.seriesProgress == 99) {
                        activity3.findViewById(R.id.txt_n_series_date).setVisibility(View.GONE);
                        callback2.activity.seriesProgressBar.setVisibility(View.GONE);
                    }

                    callback2.activity.seriesHandler.postDelayed(this, 10L);
                }
                break;
        }
    }
}
