/*
 * Runnable posted for the live-TV playlist screen, where the mode picks one action. Mode 0 resets
 * the paging state and shows the interstitial before playing. Mode 1 starts a category load with
 * id 4 and a ContextHolder callback. Mode 2 reloads the streams. Any other mode, such as the 3
 * posted by PlaylistLiveTvCallback.onConfirmed, reselects the currently selected item.
 */
package app.callbacks;

import app.task2.CategoryLoadTask;

import galtabex.tvzita.activity.PlaylistLiveTvActivity;

public final class PlaylistLiveTvTask implements Runnable {

    public final int mode;
    public final PlaylistLiveTvActivity activity;

    public PlaylistLiveTvTask(PlaylistLiveTvActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlaylistLiveTvActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.isLoading = false;
                activity.isPaused = false;
                activity.isEnabled = false;
                // The three flags are cleared and the page is set back to 1 before
                // showInterstitialThenPlay runs, so the activity's paging state starts again from
                // the first page.
                activity.pageNumber = 1;
                activity.showInterstitialThenPlay();
                break;
            case 1:
                int i = PlaylistLiveTvActivity.DEFAULT_INDEX;
                new CategoryLoadTask(activity, 4,
                        new ContextHolder(4, activity)
                ).execute();
                break;
            case 2:
                int j = PlaylistLiveTvActivity.DEFAULT_INDEX;
                activity.loadStreams();
                break;
            default:
                activity.selectItem(activity.selectedIndex);
                break;
        }
    }
}
