/*
 * Runs one of three deferred MovieActivity actions chosen by index. Index 0 reloads movies. Index
 * 1 starts a CategoryLoadTask of type 2 with a matching ContextHolder. Any other value clears
 * paging state before opening the player.
 */
package app.callbacks;

import app.task2.CategoryLoadTask;
import galtabex.tvzita.activity.MovieActivity;

public final class MovieRunnable implements Runnable {
    public final MovieActivity activity;
    public final int index;

    public MovieRunnable(MovieActivity movieActivity, int i) {
        this.index = i;
        this.activity = movieActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MovieActivity movieActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = MovieActivity.ZERO_FLAG;
                movieActivity.loadMovies();
                return;

            case 1:
                int i2 = MovieActivity.ZERO_FLAG;
                new CategoryLoadTask(movieActivity, 2, new ContextHolder(2, movieActivity)).execute(new String[0]);
                return;

            default:
                // All three flags go to FALSE and page returns to 1 before openPlayer runs, so no
                // state from an earlier page load carries over.
                Boolean bool = Boolean.FALSE;
                movieActivity.loading = bool;
                movieActivity.failed = bool;
                movieActivity.hasMore = bool;
                movieActivity.page = 1;
                movieActivity.openPlayer();
                return;
        }
    }
}
