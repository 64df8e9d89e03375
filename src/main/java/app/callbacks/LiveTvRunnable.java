/*
 * Runs one of three deferred LiveTvActivity actions chosen by the constructor index. Index 0
 * reloads channels. Index 1 starts a CategoryLoadTask of type 1 with a ContextHolder of the same
 * type. Any other value resets paging state and then opens the player.
 */
package app.callbacks;

import app.task2.CategoryLoadTask;
import galtabex.tvzita.activity.LiveTvActivity;

public final class LiveTvRunnable implements Runnable {
    public final LiveTvActivity activity;
    public final int index;

    public LiveTvRunnable(LiveTvActivity liveTvActivity, int i) {
        this.index = i;
        this.activity = liveTvActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LiveTvActivity liveTvActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = LiveTvActivity.ZERO_FLAG;
                liveTvActivity.loadChannels();
                return;

            case 1:
                int i2 = LiveTvActivity.ZERO_FLAG;
                new CategoryLoadTask(liveTvActivity, 1, new ContextHolder(1, liveTvActivity)).execute(new String[0]);
                return;

            default:
                // The three flags and the page are reset before openPlayer is called. It therefore
                // sees page 1 with loading, failed and hasMore all FALSE, not state left by an
                // earlier load.
                Boolean bool = Boolean.FALSE;
                liveTvActivity.loading = bool;
                liveTvActivity.failed = bool;
                liveTvActivity.hasMore = bool;
                liveTvActivity.page = 1;
                liveTvActivity.openPlayer();
        }
    }
}
