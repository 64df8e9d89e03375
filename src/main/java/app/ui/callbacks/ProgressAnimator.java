package app.ui.callbacks;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;

/**
 * Self-reposting progress ticks. Type 0 stops at 50 with a 20 ms step, about one second in all;
 * other types run to 100 with a 10 ms step.
 */
public final class ProgressAnimator implements Runnable {

    public final int type;

    public final MovieTvSeriesCallback callback;

    public ProgressAnimator(MovieTvSeriesCallback movieTvSeriesCallback, int i) {
        this.type = i;
        this.callback = movieTvSeriesCallback;
    }

    @Override
    public final void run() {
        boolean reachedEnd = true;
        MovieTvSeriesCallback unsupportedMedCallback = this.callback;
        switch (this.type) {
            case 0:
                if (unsupportedMedCallback.activity.progress < 50) {
                    MovieUIActivity movieActivity = unsupportedMedCallback.activity;
                    movieActivity.progress++;
                    movieActivity.progressBar.setProgress(movieActivity.progress);
                    unsupportedMedCallback.activity.progressHandler.postDelayed(this, 20);
                    return;
                }
                return;
            default:
                if (unsupportedMedCallback.activity.progress < 100) {
                    MovieUIActivity movieActivity2 = unsupportedMedCallback.activity;
                    movieActivity2.progress++;
                    movieActivity2.progressBar.setProgress(movieActivity2.progress);
                    // The views are hidden on the tick that reaches 99, one step before the loop
                    // stops at 100.
                    if (unsupportedMedCallback.activity.progress != 99) {
                        reachedEnd = false;
                    }
                    // Hide the intro views once the progress is about to finish
                    if (reachedEnd) {
                        unsupportedMedCallback.activity.findViewById(R.id.color_despre1).setVisibility(8);
                        unsupportedMedCallback.activity.findViewById(R.id.color_despre2).setVisibility(8);
                        unsupportedMedCallback.activity.findViewById(R.id.color_despre3).setVisibility(8);
                        unsupportedMedCallback.activity.findViewById(R.id.color_despre4).setVisibility(8);
                        unsupportedMedCallback.activity.progressBar.setVisibility(8);
                    }
                    unsupportedMedCallback.activity.progressHandler.postDelayed(this, 10);
                    return;
                }
                return;
        }
    }
}
