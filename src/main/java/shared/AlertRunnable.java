/*
 * Shows an alert with the stored title and message when run. It must run on the UI thread, because
 * it builds a dialog.
 */
package shared;

import android.app.AlertDialog;
import app.callbacks.LauncherDialogClickListener;
import app.callbacks.LauncherKeyListener;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.LauncherActivity;

/** Kind 13: the splash screen's alert (title, message); closing it closes the app. */
public final class AlertRunnable implements Runnable {
    public final LauncherActivity activity;
    public final String title;
    public final String message;
    public final int kind;

    public AlertRunnable(LauncherActivity activity, String title, String message, int kind) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Not cancelable, so back and outside taps do nothing; the dialog ends only through its
        // key listener or the close button, both of which are tied to the activity.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setOnKeyListener(new LauncherKeyListener(activity, false))
                .setPositiveButton(R.string.dialog_close, new LauncherDialogClickListener(activity, 1))
                .show();
    }
}
