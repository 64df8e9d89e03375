/*
 * Animates the movies bar of the activity reached through a MoviesLoadCallback, sharing that
 * activity's moviesProgress counter. Mode 0 adds 1 every 20 ms until 50; any other mode adds 1
 * every 10 ms until 100, hiding the bar and its font view at 99. Each chain ends on the tick that
 * finds its limit reached and stops reposting.
 */
package app.ui.callbacks;

import android.view.View;
import galtabex.tvzita.R;

public final class MoviesProgressRunnable implements Runnable {
    public final int mode;
    public final MoviesLoadCallback owner;

    public MoviesProgressRunnable(MoviesLoadCallback moviesLoadCallback, int i) {
        this.mode = i;
        this.owner = moviesLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                // Advances the bar up to the halfway mark while loading
                MoviesLoadCallback callback = owner;
                // From 0 this gives 50 ticks at 20 ms, about one second, before the chain ends.
                if (callback.activity.moviesProgress < 50) {
                    callback.activity.moviesProgress++;
                    callback.activity.moviesProgressBar.setProgress(callback.activity.moviesProgress);
                    callback.activity.moviesHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                MoviesLoadCallback moviesLoadCallback = owner;
                // From 50 the fast chain runs 50 more ticks, roughly half a second at 10 ms, plus
                // one final tick that returns here.
                if (moviesLoadCallback.activity.moviesProgress >= 100) {
                    return;
                }
                moviesLoadCallback.activity.moviesProgress++;
                moviesLoadCallback.activity.moviesProgressBar.setProgress(moviesLoadCallback.activity.moviesProgress);
                if (moviesLoadCallback.activity.moviesProgress == 99) {
                    moviesLoadCallback.activity.findViewById(R.id.dash_movies_font).setVisibility(View.GONE);
                    moviesLoadCallback.activity.moviesProgressBar.setVisibility(View.GONE);
                }
                moviesLoadCallback.activity.moviesHandler.postDelayed(this, 10L);
                return;
        }
    }
}
