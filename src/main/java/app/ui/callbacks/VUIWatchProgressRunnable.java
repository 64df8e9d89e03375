/*
 * Animates a movies progress bar through a MoviesRequestCallback's activity field, stepping that
 * activity's moviesProgress counter on its moviesHandler. Mode 0 adds 1 every 20 ms until 50; any
 * other mode adds 1 every 10 ms until 100, hiding movies_content and the bar at 99.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;

public final class VUIWatchProgressRunnable implements Runnable {
    public final int mode;
    public final MoviesRequestCallback owner;

    public VUIWatchProgressRunnable(MoviesRequestCallback moviesLoadCallback, int i) {
        this.mode = i;
        this.owner = moviesLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Advances the bar up to the halfway mark while loading
                MoviesRequestCallback callback = owner;
                // Once the counter is 50 or more this chain ends; the fast mode continues from
                // that value.
                if (callback.activity.moviesProgress < 50) {
                    callback.activity.moviesProgress++;
                    callback.activity.moviesProgressBar.setProgress(callback.activity.moviesProgress);
                    callback.activity.moviesHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                MoviesRequestCallback moviesLoadCallback = owner;
                if (moviesLoadCallback.activity.moviesProgress >= 100) {
                    return;
                }
                moviesLoadCallback.activity.moviesProgress++;
                moviesLoadCallback.activity.moviesProgressBar.setProgress(moviesLoadCallback.activity.moviesProgress);
                // Hidden one step early, so the final tick to 100 updates a bar that is already
                // hidden.
                if (moviesLoadCallback.activity.moviesProgress == 99) {
                    moviesLoadCallback.activity.findViewById(R.id.movies_content).setVisibility(View.GONE);
                    moviesLoadCallback.activity.moviesProgressBar.setVisibility(View.GONE);
                }
                moviesLoadCallback.activity.moviesHandler.postDelayed(this, 10L);
                return;
        }
    }
}
