/*
 * Runnable that closes a dialog in two steps. Mode 0 can run from any thread: it checks that the
 * dialog is showing and posts a new instance with mode 1 to the activity's UI thread. Any other
 * mode dismisses the dialog there unless the activity is finishing.
 */
package app.ui.handler;

import android.app.Activity;
import android.app.Dialog;

public final class DialogDismissTask implements Runnable {

    public final int mode;
    public final Dialog dialog;
    public final Activity activity;

    public DialogDismissTask(Dialog dialog, Activity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Post the dismiss to the UI thread while the dialog is still showing.
                Dialog dialog1 = dialog;
                if (dialog1.isShowing()) {
                    Activity activity = this.activity;
                    activity.runOnUiThread(new DialogDismissTask(dialog1, activity, 1));
                }
                break;
            default:
                // Dismiss on the UI thread.
                Dialog dialog2 = dialog;
                // Showing is checked again on the UI thread because the dialog's state can change
                // between the post and this run.
                if (dialog2.isShowing()) {
                    // Skipping a finishing activity, and catching IllegalArgumentException, covers
                    // a dialog whose window is no longer attached. The exception is only printed.
                    if (!activity.isFinishing()) {
                        try {
                            dialog2.dismiss();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }
}
