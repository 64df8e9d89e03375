/*
 * Animates a TV progress bar through a SeriesRequestCallback's activity field, using that
 * activity's tvProgress counter, tvProgressBar and tvHandler. Mode 0 adds 1 every 20 ms until 50;
 * any other mode adds 1 every 10 ms until 100. At 99 it hides the bar along with tv_content, vote,
 * vote_text and vote_seekbar, and the chain stops reposting once its limit is reached.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;

public final class VUIVoteProgressRunnable implements Runnable {
    public final int mode;
    public final SeriesRequestCallback owner;

    public VUIVoteProgressRunnable(SeriesRequestCallback seriesLoadCallback, int i) {
        this.mode = i;
        this.owner = seriesLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Advances the bar up to the halfway mark while loading
                SeriesRequestCallback callback = owner;
                // From 0 the slow climb is 50 ticks, about one second; after that this test fails
                // and nothing is reposted.
                if (callback.activity.tvProgress < 50) {
                    callback.activity.tvProgress++;
                    callback.activity.tvProgressBar.setProgress(callback.activity.tvProgress);
                    callback.activity.tvHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                SeriesRequestCallback seriesLoadCallback = owner;
                if (seriesLoadCallback.activity.tvProgress >= 100) {
                    return;
                }
                seriesLoadCallback.activity.tvProgress++;
                seriesLoadCallback.activity.tvProgressBar.setProgress(seriesLoadCallback.activity.tvProgress);
                // Matched only on the step from 98 to 99; the next tick reaches 100 and the one
                // after returns above.
                if (seriesLoadCallback.activity.tvProgress == 99) {
                    seriesLoadCallback.activity.findViewById(R.id.tv_content).setVisibility(View.GONE);
                    seriesLoadCallback.activity.findViewById(R.id.vote).setVisibility(View.GONE);
                    seriesLoadCallback.activity.findViewById(R.id.vote_text).setVisibility(View.GONE);
                    seriesLoadCallback.activity.findViewById(R.id.vote_seekbar).setVisibility(View.GONE);
                    seriesLoadCallback.activity.tvProgressBar.setVisibility(View.GONE);
                }
                seriesLoadCallback.activity.tvHandler.postDelayed(this, 10L);
                return;
        }
    }
}
