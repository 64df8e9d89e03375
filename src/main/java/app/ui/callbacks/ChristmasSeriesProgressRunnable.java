/*
 * Animates the series bar of the activity reached through a ContentLoadCallback, sharing that
 * activity's seriesProgress counter. Mode 0 raises it by 1 every 20 ms and stops at 50; any other
 * mode raises it every 10 ms up to 100, hiding the bar at 99. If both chains run at once they step
 * the same counter, so each tick from either adds 1 until the mode 0 chain stops at 50.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;

public final class ChristmasSeriesProgressRunnable implements Runnable {
    public final int mode;
    public final ContentLoadCallback owner;

    public ChristmasSeriesProgressRunnable(ContentLoadCallback contentLoadCallback, int i) {
        this.mode = i;
        this.owner = contentLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Advances the bar up to the halfway mark while loading
                ContentLoadCallback callback = owner;
                // Fails once the counter is 50 or more and nothing is reposted, so from 0 the
                // climb takes 50 ticks, about one second.
                if (callback.activity.seriesProgress < 50) {
                    callback.activity.seriesProgress++;
                    callback.activity.seriesProgressBar.setProgress(callback.activity.seriesProgress);
                    callback.activity.seriesHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                ContentLoadCallback contentLoadCallback = owner;
                if (contentLoadCallback.activity.seriesProgress >= 100) {
                    return;
                }
                contentLoadCallback.activity.seriesProgress++;
                contentLoadCallback.activity.seriesProgressBar.setProgress(contentLoadCallback.activity.seriesProgress);
                // Reached on the tick that moves 98 to 99; one more tick takes the counter to 100
                // and the tick after that returns above.
                if (contentLoadCallback.activity.seriesProgress == 99) {
                    contentLoadCallback.activity.findViewById(R.id.dash_series_font).setVisibility(View.GONE);
                    contentLoadCallback.activity.seriesProgressBar.setVisibility(View.GONE);
                }
                contentLoadCallback.activity.seriesHandler.postDelayed(this, 10L);
                return;
        }
    }
}
