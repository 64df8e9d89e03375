/*
 * A self-reposting Runnable that animates OneUIActivity's series progress bar, reached through a
 * OneUiDateCallback. Phase 0 raises seriesProgress to 50 in 20 ms steps. Any other phase raises it
 * to 100 in 10 ms steps and hides the series label and bar at 99. It reposts on seriesHandler
 * until its limit is met and then stops.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUISeriesProgressTicker implements Runnable {

    public final int type;

    public final OneUiDateCallback callback;

    public OneUISeriesProgressTicker(OneUiDateCallback oneUiDateCallback, int type) {
        this.type = type;
        this.callback = oneUiDateCallback;
    }

    @Override
    public final void run() {
        OneUiDateCallback oneUiDateCallback = this.callback;
        switch (this.type) {
            case 0:
                OneUIActivity oneUIActivity = oneUiDateCallback.activity;
                int progress = oneUIActivity.seriesProgress;
                // The phase-0 ceiling is 50. Starting from 0, this takes 50 runs of 20 ms, and the
                // run that finds 50 returns without reposting.
                if (progress < 50) {
                    int next = progress + 1;
                    oneUIActivity.seriesProgress = next;
                    oneUIActivity.seriesProgressBar.setProgress(next);
                    oneUiDateCallback.activity.seriesHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                OneUIActivity oneUIActivity2 = oneUiDateCallback.activity;
                int progress2 = oneUIActivity2.seriesProgress;
                // The counter is read from the activity on each run, so phase 1 continues from the
                // phase-0 value.
                if (progress2 < 100) {
                    int next = progress2 + 1;
                    oneUIActivity2.seriesProgress = next;
                    oneUIActivity2.seriesProgressBar.setProgress(next);
                    OneUIActivity oneUIActivity3 = oneUiDateCallback.activity;
                    // The hide happens on the step from 98 to 99. One more step sets 100 and
                    // reposts, and the following run stops.
                    if (oneUIActivity3.seriesProgress == 99) {
                        oneUIActivity3.findViewById(R.id.tv_series).setVisibility(View.GONE);
                        oneUiDateCallback.activity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    oneUiDateCallback.activity.seriesHandler.postDelayed(this, 10L);
                    return;
                }
                return;
        }
    }
}
