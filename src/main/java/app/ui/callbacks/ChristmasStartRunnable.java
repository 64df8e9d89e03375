/*
 * Runs deferred work on the activity: mode 0 refreshes the snowfall and any other mode shows a
 * dialog through the helper. Both branches first check isFinishing, so a post that fires after the
 * activity has begun to close does nothing.
 */
package app.ui.callbacks;

import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;

public final class ChristmasStartRunnable implements Runnable {
    public final int mode;
    public final ChristmasUIActivity activity;

    public ChristmasStartRunnable(ChristmasUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChristmasUIActivity activity = this.activity;
        switch (mode) {
            case 0:

                ChristmasUIActivity activity2 = activity;

                int snowFlag = ChristmasUIActivity.DEFAULT_FLAG;

                if (!activity2.isFinishing()) {
                    activity2.updateSnowfall();
                }
                return;
            default:

                ChristmasUIActivity activity3 = activity;

                int dialogFlag = ChristmasUIActivity.DEFAULT_FLAG;

                // Showing a dialog on a finishing activity is skipped here. The check matters
                // because this runnable can run later than the moment it was posted.
                if (!activity3.isFinishing()) {
                    DialogHelper.showDialog(activity3);
                }
        }

    }
}
