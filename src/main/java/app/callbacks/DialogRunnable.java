/*
 * Deferred work for DialogActivity: mode 0 opens the single-stream screen and closes the dialog,
 * and any other mode opens the player selection instead.
 */
package app.callbacks;

import android.content.Intent;

import galtabex.tvzita.activity.DialogActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;

public final class DialogRunnable implements Runnable {

    public final int mode;
    public final DialogActivity activity;

    public DialogRunnable(DialogActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(activity, SingleStreamActivity.class);
                // Activities above an existing
                // SingleStreamActivity are closed instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Finishing right after startActivity takes the dialog off the back stack, so Back
                // from the stream screen does not return to it.
                activity.finish();
                return;
            default:
                DialogActivity.openPlayerSelection(activity);
                return;
        }
    }
}
