/*
 * Animates the TV bar of the Christmas activity reached through a ContentLoadCallback, sharing
 * that activity's tvProgress counter. Mode 0 adds 1 every 20 ms until 50 while the load runs; any
 * other mode adds 1 every 10 ms until 100 after a successful load. At 99 it hides the bar together
 * with four related views, and each chain ends when a tick finds its limit reached.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;

public final class TvProgressRunnable implements Runnable {
    public final int mode;
    public final ContentLoadCallback owner;

    public TvProgressRunnable(ContentLoadCallback contentLoadCallback, int i) {
        this.mode = i;
        this.owner = contentLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Advances the bar up to the halfway mark while loading
                ContentLoadCallback callback = owner;
                // Reaching 50 ends this chain; the fast mode continues from that value once the
                // load succeeds.
                if (callback.activity.tvProgress < 50) {
                    callback.activity.tvProgress++;
                    callback.activity.tvProgressBar.setProgress(callback.activity.tvProgress);
                    callback.activity.tvHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                ContentLoadCallback contentLoadCallback = owner;
                if (contentLoadCallback.activity.tvProgress >= 100) {
                    return;
                }
                contentLoadCallback.activity.tvProgress++;
                contentLoadCallback.activity.tvProgressBar.setProgress(contentLoadCallback.activity.tvProgress);
                // Hiding happens on the step to 99, one step before the final value 100, so the
                // last increment lands on a bar already hidden.
                if (contentLoadCallback.activity.tvProgress == 99) {
                    contentLoadCallback.activity.findViewById(R.id.dash_tv_font).setVisibility(View.GONE);
                    contentLoadCallback.activity.findViewById(R.id.dash_tv_menu).setVisibility(View.GONE);
                    contentLoadCallback.activity.findViewById(R.id.dash_tv_p3).setVisibility(View.GONE);
                    contentLoadCallback.activity.findViewById(R.id.dash_tv_p5).setVisibility(View.GONE);
                    contentLoadCallback.activity.tvProgressBar.setVisibility(View.GONE);
                }
                // Reposting keeps the chain going until the test above sees 100.
                contentLoadCallback.activity.tvHandler.postDelayed(this, 10L);
                return;
        }
    }
}
