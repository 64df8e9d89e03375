/*
 * Animates the OneUI movies progress counter held in the activity of an OneUIMoviesCallback,
 * reposting itself on the movies handler. kind 0 steps the counter by one every 20 ms up to 50 and
 * stops there; any other kind steps every 10 ms up to 100 and hides the movies progress views when
 * the counter reaches 99. Both kinds read and write the same activity field, so the second kind
 * continues from whatever value the first left.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUiCounterRunnable implements Runnable {

    public final int kind;
    public final OneUIMoviesCallback owner;

    public OneUiCounterRunnable(OneUIMoviesCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OneUIMoviesCallback owner = this.owner;
                OneUIActivity activity = owner.activity;
                int progress = activity.movieProgress;
                // Stops once the counter reaches 50, leaving the bar half filled; nothing in this
                // branch hides the views.
                if (progress < 50) {
                    activity.movieProgress = progress + 1;
                    activity.movieProgressBar.setProgress(progress + 1);
                    owner.activity.movieHandler.postDelayed(this, 20L);
                }
                break;
            }
            default: {
                OneUIMoviesCallback owner = this.owner;
                OneUIActivity activity = owner.activity;
                int progress = activity.movieProgress;
                if (progress < 100) {
                    activity.movieProgress = progress + 1;
                    activity.movieProgressBar.setProgress(progress + 1);
                    OneUIActivity a = owner.activity;
                    // Checked after the increment: the step from 98 to 99 hides the views, and one
                    // more tick brings the counter to 100 before reposting ends.
                    if (a.movieProgress == 99) {
                        a.findViewById(2131428519).setVisibility(View.GONE);
                        owner.activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    owner.activity.movieHandler.postDelayed(this, 10L);
                }
                break;
            }
        }
    }
}
