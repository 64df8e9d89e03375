/*
 * Animates the activity's series counter through its series handler, one step per run. It reposts
 * itself while the counter is below the phase's limit.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;

public final class SeriesProgressTicker implements Runnable {
    public final int kind;
    public final SeriesRequestCallback2 owner;

    public SeriesProgressTicker(SeriesRequestCallback2 seriesCallback, int value2) {
        this.kind = value2;
        this.owner = seriesCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Phase 0 fills the bar while a request is pending: 20 ms steps up to 50, then it
            // simply stops reposting.
            case 0:
                if (owner.activity.seriesProgress < 50) {
                    SeriesRequestCallback2 callback = owner;
                    callback.activity.seriesProgress += 1;
                    callback.activity.seriesProgressBar.setProgress(callback.activity.seriesProgress);
                    callback.activity.seriesHandler.postDelayed(this, 20);
                }
                return;
            // The finishing phase continues from wherever the shared counter stands and hides
            // tv_progress2 and the bar at 99. Because the counter is shared, a phase-0 ticker
            // still below 50 keeps adding steps too.
            default:
                if (owner.activity.seriesProgress < 100) {
                    SeriesRequestCallback2 callback = owner;
                    callback.activity.seriesProgress += 1;
                    callback.activity.seriesProgressBar.setProgress(callback.activity.seriesProgress);
                    if (owner.activity.seriesProgress == 99) {
                        callback.activity.findViewById(R.id.tv_progress2).setVisibility(View.GONE);
                        callback.activity.seriesProgressBar.setVisibility(View.GONE);
                    }
                    callback.activity.seriesHandler.postDelayed(this, 10);
                }
                return;
        }
    }
}
