/*
 * Animates the activity's TV counter and TV bar, one unit per run, by reposting itself on the TV
 * handler. Mode 0 climbs to 50 every 20 ms while a request is pending. Any other mode climbs to
 * 100 every 10 ms and, at 99, hides four views by id along with the bar. Both modes read and write
 * the same activity field, so the second climb resumes where the first stopped.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherTvProgressRunnable implements Runnable {
    public final int mode;
    public final BlackPantherResultCallback owner;

    public BlackPantherTvProgressRunnable(BlackPantherResultCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                BlackPantherResultCallback callback = owner;

                BlackPantherActivity activity = callback.activity;
                int progress = activity.tvProgress;
                // The run that finds 50 posts nothing, so a pending-request climb from 0 ends
                // after 50 steps, about one second.
                if (progress < 50) {
                    activity.tvProgress = ++progress;
                    activity.tvProgressBar.setProgress(progress);
                    callback.activity.tvHandler.postDelayed(this, 20L);
                }
                break;

            default:

                BlackPantherResultCallback callback2 = owner;

                BlackPantherActivity activity2 = callback2.activity;
                progress = activity2.tvProgress;
                // At 100 or above, the run does nothing and the chain stops. That also happens if
                // the counter was never reset by onStart.
                if (progress < 100) {
                    activity2.tvProgress = ++progress;
                    activity2.tvProgressBar.setProgress(progress);
                    BlackPantherActivity activity3 = callback2.activity;
                    // These are the four ids that onStart of the result callback made visible, so
                    // the section returns to its hidden state after a successful download.
                    if (activity3.tvProgress == 99) {
                        activity3.findViewById(2131428518).setVisibility(View.GONE);
                        callback2.activity.findViewById(2131428517).setVisibility(View.GONE);
                        callback2.activity.findViewById(2131428511).setVisibility(View.GONE);
                        callback2.activity.findViewById(2131428522).setVisibility(View.GONE);
                        callback2.activity.tvProgressBar.setVisibility(View.GONE);
                    }


                    callback2.activity.tvHandler.postDelayed(this, 10L);
                }
                break;
        }
    }
}
