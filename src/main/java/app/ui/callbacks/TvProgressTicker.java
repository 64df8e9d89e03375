/*
 * Advances the TV progress bar one step per run and reposts itself on the activity's tvHandler
 * until its target is reached. Both kinds read and write the activity's shared tvProgress, so the
 * finishing kind continues from wherever the first one stopped.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;

/**
 * Kind 0 fills the TV bar to 50 at 20 ms per step while the request runs; any other kind finishes
 * to 100 at 10 ms per step and hides the TV progress views at 99.
 */
public final class TvProgressTicker implements Runnable {
    public final int kind;
    public final SeriesRequestCallback2 owner;

    public TvProgressTicker(SeriesRequestCallback2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        GlossyActivity activity = owner.activity;
        switch (kind) {
            case 0:
                if (activity.tvProgress < 50) {
                    activity.tvProgress += 1;
                    activity.tvProgressBar.setProgress(activity.tvProgress);
                    // From 0 this takes 50 runs, about one second; the ticker then stops simply by
                    // not reposting.
                    activity.tvHandler.postDelayed(this, 20);
                }
                return;
            default:
                if (activity.tvProgress < 100) {
                    activity.tvProgress += 1;
                    activity.tvProgressBar.setProgress(activity.tvProgress);
                    // The views go at 99, and a later run still sets 100. From 98, the next run
                    // hides them, the one after sets 100, and the third stops.
                    if (activity.tvProgress == 99) {
                        activity.findViewById(R.id.progress_space_third).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space_second).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space).setVisibility(View.GONE);
                        activity.findViewById(R.id.progress_space_fourth).setVisibility(View.GONE);
                        activity.tvProgressBar.setVisibility(View.GONE);
                    }
                    activity.tvHandler.postDelayed(this, 10);
                }
                return;
        }
    }
}
