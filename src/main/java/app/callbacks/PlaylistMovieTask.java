/*
 * Runnable posted for the movie playlist screen, with the mode picking one action. The numbering
 * differs from the live-TV task. Mode 0 reloads the movies. Mode 1 resets the paging state and
 * shows the interstitial before playing. Mode 2 starts a category load with id 5. Any other mode
 * reselects the current item.
 */
package app.callbacks;

import app.task2.CategoryLoadTask;

import galtabex.tvzita.activity.PlaylistMovieActivity;

public final class PlaylistMovieTask implements Runnable {

    public final int mode;
    public final PlaylistMovieActivity activity;

    public PlaylistMovieTask(PlaylistMovieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlaylistMovieActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = PlaylistMovieActivity.DEFAULT_INDEX;
                activity.loadMovies();
                break;
            case 1:
                // Flags are cleared and the page is set back to 1 before showInterstitialThenPlay,
                // so the screen's paging restarts at the first page.
                activity.isLoading = false;
                activity.isPaused = false;
                activity.isEnabled = false;
                activity.pageNumber = 1;
                activity.showInterstitialThenPlay();
                break;
            case 2:
                int j = PlaylistMovieActivity.DEFAULT_INDEX;
                new CategoryLoadTask(activity, 5, new ContextHolder(5, activity)).execute();
                break;
            default:
                activity.selectItem(activity.selectedIndex);
                break;
        }
    }
}
