/*
 * Runnable with two jobs for a MovieUIActivity: type 0 steps the shared rotation index and re-arms
 * the activity's rotation timer, and any other type shows a dialog if the screen is not finishing.
 */
package app.ui.callbacks;

import galtabex.tvzita.activity.ui.MovieUIActivity;

import config.AppConstants;
import dialogs.DialogHelper;

import java.util.ArrayList;

public final class MovieRefreshTask implements Runnable {

    public final int type;

    public final MovieUIActivity activity;

    public MovieRefreshTask(MovieUIActivity movieActivity, int i) {
        this.type = i;
        this.activity = movieActivity;
    }

    @Override
    public final void run() {
        MovieUIActivity movieActivity = this.activity;
        switch (this.type) {
            case 0:
                // Advances to the next rotation item and schedules the following step
                ArrayList arrayList = AppConstants.rotationItems;
                if (!arrayList.isEmpty()) {
                    // The index wraps: with three items it goes 0, 1, 2, then back to 0. An empty
                    // list cancels pending rotation posts instead, which ends the cycle until the
                    // runnable is posted again.
                    if (AppConstants.rotationIndex < arrayList.size() - 1) {
                        AppConstants.rotationIndex++;
                    } else {
                        AppConstants.rotationIndex = 0;
                    }
                    movieActivity.showCurrentItem();
                    // The next step is posted 20 seconds later through rotationRunnable, not
                    // through this object.
                    movieActivity.rotationHandler.postDelayed(movieActivity.rotationRunnable, 20000L);
                } else {
                    movieActivity.rotationHandler.removeCallbacks(movieActivity.rotationRunnable);
                }
                return;
            default:
                if (!movieActivity.isFinishing()) {
                    DialogHelper.showDialog(movieActivity);
                }
                return;
        }
    }
}
