/*
 * Advances the activity's movie progress counter one step per run. It reposts itself on the
 * activity's movie handler until its phase limit is reached.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;

public final class MoviesProgressTicker implements Runnable {
    public final int kind;
    public final MovieRequestCallback owner;

    public MoviesProgressTicker(MovieRequestCallback callback, int value2) {
        this.kind = value2;
        this.owner = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 is the waiting phase: 20 ms steps stop at 50, so from 0 it takes 50 runs,
            // about one second.
            case 0:
                if (owner.activity.movieProgress < 50) {
                    MovieRequestCallback sRequestCallback = owner;
                    sRequestCallback.activity.movieProgress++;
                    sRequestCallback.activity.movieProgressBar.setProgress(sRequestCallback.activity.movieProgress);
                    sRequestCallback.activity.movieHandler.postDelayed(this, 20);
                }
                return;
            // Any other kind finishes the bar: from 50 it reaches 99 after 49 runs and hides
            // tv_progress and the bar, then one more run sets 100 and the run after that stops
            // reposting.
            default:
                if (owner.activity.movieProgress < 100) {
                    MovieRequestCallback sRequestCallback = owner;
                    sRequestCallback.activity.movieProgress++;
                    sRequestCallback.activity.movieProgressBar.setProgress(sRequestCallback.activity.movieProgress);
                    if (owner.activity.movieProgress == 99) {
                        sRequestCallback.activity.findViewById(R.id.tv_progress).setVisibility(View.GONE);
                        sRequestCallback.activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    sRequestCallback.activity.movieHandler.postDelayed(this, 10);
                }
        }
    }
}
