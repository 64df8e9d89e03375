/*
 * Animates the intro progress bar of a MovieUIActivity by reposting itself on tvHandler: type 0
 * adds one to tvProgress every 20 ms until it reaches 50, and any other type every 10 ms until
 * 100. The counter lives on the activity, so the second type carries on from where the first
 * stopped.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;

public final class ProgressAnimator implements Runnable {

    public final int type;

    public final MovieTvSeriesCallback callback;

    public ProgressAnimator(MovieTvSeriesCallback movieTvSeriesCallback, int i) {
        this.type = i;
        this.callback = movieTvSeriesCallback;
    }

    @Override
    public final void run() {
        // Set to false unless this step lands exactly on 99, so the views are hidden only on that
        // one step.
        boolean reachedEnd = true;
        MovieTvSeriesCallback unsupportedMedCallback = this.callback;
        switch (this.type) {
            case 0:
                if (unsupportedMedCallback.activity.tvProgress < 50) {
                    MovieUIActivity movieActivity = unsupportedMedCallback.activity;
                    movieActivity.tvProgress++;
                    movieActivity.tvProgressBar.setProgress(movieActivity.tvProgress);
                    unsupportedMedCallback.activity.tvHandler.postDelayed(this, 20);
                    return;
                }
                return;
            default:
                // Near the end: at 98 a step makes it 99, hides the labels and the bar, and
                // reposts; the next step makes it 100 and reposts once more, and that run sees 100
                // and stops. From 50, the remaining 50 steps take about half a second plus
                // scheduling delay.
                if (unsupportedMedCallback.activity.tvProgress < 100) {
                    MovieUIActivity movieActivity2 = unsupportedMedCallback.activity;
                    movieActivity2.tvProgress++;
                    movieActivity2.tvProgressBar.setProgress(movieActivity2.tvProgress);
                    if (unsupportedMedCallback.activity.tvProgress != 99) {
                        reachedEnd = false;
                    }
                    // Hide the intro views once the progress is about to finish
                    if (reachedEnd) {
                        unsupportedMedCallback.activity.findViewById(R.id.tv_label1).setVisibility(View.GONE);
                        unsupportedMedCallback.activity.findViewById(R.id.img_label1).setVisibility(View.GONE);
                        unsupportedMedCallback.activity.findViewById(R.id.tv_label2).setVisibility(View.GONE);
                        unsupportedMedCallback.activity.findViewById(R.id.tv_label3).setVisibility(View.GONE);
                        unsupportedMedCallback.activity.tvProgressBar.setVisibility(View.GONE);
                    }
                    unsupportedMedCallback.activity.tvHandler.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
