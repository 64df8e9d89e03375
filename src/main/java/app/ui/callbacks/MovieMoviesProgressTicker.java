/*
 * A self-reposting Runnable that animates MovieUIActivity's movie progress bar for
 * MovieMoviesCallback. Phase 0 steps movieProgress up to 50 every 20 ms. Any other phase steps it
 * up to 100 every 10 ms and hides the bar and its label when the value reaches 99. Each run
 * reposts itself on movieHandler until the phase limit is met, then stops without reposting.
 */
package app.ui.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;

public final class MovieMoviesProgressTicker implements Runnable {

    public final int type;

    public final MovieMoviesCallback callback;

    public MovieMoviesProgressTicker(MovieMoviesCallback movieMoviesCallback, int type) {
        this.type = type;
        this.callback = movieMoviesCallback;
    }

    @Override
    public final void run() {
        MovieMoviesCallback movieMoviesCallback = this.callback;
        switch (this.type) {
            case 0:
                MovieUIActivity movieUIActivity = movieMoviesCallback.activity;
                int progress = movieUIActivity.movieProgress;
                // At 50 or more the run returns without reposting, which ends phase 0. For
                // example, 49 becomes 50, and the next run exits.
                if (progress < 50) {
                    int next = progress + 1;
                    movieUIActivity.movieProgress = next;
                    movieUIActivity.movieProgressBar.setProgress(next);
                    movieMoviesCallback.activity.movieHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            default:
                MovieUIActivity movieUIActivity2 = movieMoviesCallback.activity;
                int progress2 = movieUIActivity2.movieProgress;
                // The counter is read fresh from the activity on each run, so phase 1 resumes from
                // wherever phase 0 stopped, normally 50.
                if (progress2 < 100) {
                    int next = progress2 + 1;
                    movieUIActivity2.movieProgress = next;
                    movieUIActivity2.movieProgressBar.setProgress(next);
                    MovieUIActivity movieUIActivity3 = movieMoviesCallback.activity;
                    // The hide happens on the step from 98 to 99. The next run sets 100 and
                    // reposts once more, and the run after that sees 100 and stops.
                    if (movieUIActivity3.movieProgress == 99) {
                        movieUIActivity3.findViewById(R.id.tv_movie).setVisibility(View.GONE);
                        movieMoviesCallback.activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    movieMoviesCallback.activity.movieHandler.postDelayed(this, 10L);
                    return;
                }
                return;
        }
    }
}
