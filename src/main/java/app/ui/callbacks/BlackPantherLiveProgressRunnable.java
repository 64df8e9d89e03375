/*
 * Animates the activity's movie progress bar one step per run, and reposts itself on the
 * activity's movie handler until it reaches a limit. Mode 0 climbs to 50 at 20 ms intervals. Any
 * other mode climbs to 100 at 10 ms intervals and hides a view and the bar along the way. The
 * counter is a field of the activity, so a later runnable continues from wherever an earlier one
 * left it.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherLiveProgressRunnable implements Runnable {
    /**
     * Chosen once at construction. 0 picks the slow climb to 50, and every other value picks the
     * fast climb to 100.
     */
    public final int mode;
    public final BlackPantherDateCallback owner;

    public BlackPantherLiveProgressRunnable(BlackPantherDateCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BlackPantherDateCallback callback = owner;

                BlackPantherActivity activity = callback.activity;
                int progress = activity.movieProgress;
                // The check comes before the increment, so the run that finds 50 posts nothing and
                // the chain ends. From 0, this takes 50 posts, about one second at 20 ms apart.
                if (progress < 50) {
                    activity.movieProgress = ++progress;
                    activity.movieProgressBar.setProgress(progress);
                    callback.activity.movieHandler.postDelayed(this, 20L);
                }
                break;
            default:
                BlackPantherDateCallback callback2 = owner;

                BlackPantherActivity activity2 = callback2.activity;
                int num2 = activity2.movieProgress;
                if (num2 < 100) {
                    activity2.movieProgress = ++num2;
                    activity2.movieProgressBar.setProgress(num2);
                    BlackPantherActivity activity3 = callback2.activity;
                    // Tested after the increment, so the views hide on the step from 98 to 99. One
                    // more run lifts the counter to 100, and the run after that stops.
                    if (activity3.movieProgress == 99) {
                        activity3.findViewById(2131428519).setVisibility(View.GONE);
                        callback2.activity.movieProgressBar.setVisibility(View.GONE);
                    }

                    callback2.activity.movieHandler.postDelayed(this, 10L);
                }
                break;
        }
    }
}
