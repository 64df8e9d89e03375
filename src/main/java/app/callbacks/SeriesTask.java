/*
 * Runnable posted for the series screen. Mode 0 resets the paging state and shows an ad, mode 1
 * starts a category load with id 3, and any other mode reloads the series.
 */
package app.callbacks;

import app.task2.CategoryLoadTask;

import galtabex.tvzita.activity.SeriesActivity;

public final class SeriesTask implements Runnable {

    public final int mode;
    public final SeriesActivity activity;

    public SeriesTask(SeriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SeriesActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.isLoading = false;
                activity.hasMore = false;
                activity.isBusy = false;
                // Flags are cleared and the page is set back to 1 before showAd runs, so paging
                // starts again from the first page.
                activity.page = 1;
                activity.showAd();
                break;
            case 1:
                new CategoryLoadTask(activity, 3,
                       new UiCallback(7, activity)
                ).execute();
                break;
            default:
                activity.loadSeries();
                break;
        }
    }
}
