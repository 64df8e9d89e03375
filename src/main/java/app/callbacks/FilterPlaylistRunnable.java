/*
 * Deferred work for FilterPlaylistActivity: mode 0 starts a CategoryLoadTask, and other modes
 * re-apply the current selection.
 */
package app.callbacks;

import app.holder.BundleBuilder;
import app.task2.CategoryLoadTask;
import galtabex.tvzita.activity.FilterPlaylistActivity;

public final class FilterPlaylistRunnable implements Runnable {

    public final int mode;
    public final FilterPlaylistActivity activity;

    public FilterPlaylistRunnable(FilterPlaylistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilterPlaylistActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The task is executed with an empty argument array.
                new CategoryLoadTask(activity, 4, new BundleBuilder(29, activity)).execute(new String[0]);
                return;
            default:
                // Passing selectedIndex re-runs the present selection without moving it.
                activity.selectItem(activity.selectedIndex);
        }
    }
}
