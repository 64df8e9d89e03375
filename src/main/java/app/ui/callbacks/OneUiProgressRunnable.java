/*
 * Steps the OneUI TV progress counter held in the owning OneUiDateCallback's activity and reposts
 * itself on the TV handler. kind 0, posted from onStart, climbs one step every 20 ms and stops at
 * 50; any other kind, posted after a successful result, climbs every 10 ms to 100 and hides the TV
 * progress views and bar at 99. Both kinds share the activity's tvProgress field.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUiProgressRunnable implements Runnable {

    public final int kind;
    public final OneUiDateCallback owner;

    public OneUiProgressRunnable(OneUiDateCallback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OneUiDateCallback owner = this.owner;
                OneUIActivity activity = owner.activity;
                int progress = activity.tvProgress;
                // Stopping at 50 leaves half the bar filled while the request is pending; if the
                // result arrives before 50, both phases repost and each adds one to the shared
                // counter per tick.
                if (progress < 50) {
                    activity.tvProgress = progress + 1;
                    activity.tvProgressBar.setProgress(progress + 1);
                    owner.activity.tvHandler.postDelayed(this, 20L);
                }
                break;
            }
            default: {
                OneUiDateCallback owner = this.owner;
                OneUIActivity activity = owner.activity;
                int progress = activity.tvProgress;
                if (progress < 100) {
                    activity.tvProgress = progress + 1;
                    activity.tvProgressBar.setProgress(progress + 1);
                    OneUIActivity a = owner.activity;
                    // Each step adds exactly one, so the counter always passes through 99 and the
                    // views are hidden one tick before the final value of 100.
                    if (a.tvProgress == 99) {
                        a.findViewById(2131428518).setVisibility(View.GONE);
                        owner.activity.findViewById(2131428517).setVisibility(View.GONE);
                        owner.activity.findViewById(2131428511).setVisibility(View.GONE);
                        owner.activity.findViewById(2131428522).setVisibility(View.GONE);
                        owner.activity.tvProgressBar.setVisibility(View.GONE);
                    }
                    owner.activity.tvHandler.postDelayed(this, 10L);
                }
                break;
            }
        }
    }
}
