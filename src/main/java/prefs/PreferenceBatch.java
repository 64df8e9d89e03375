/*
 * Builds the report dialog on demand. show inflates dialog_report, writes the item's title and
 * wires send to a ReportSubmitClickListener that holds the reason field and title. It also wires
 * cancel and keeps the Dialog so reload can close it. showTitle and record are aliases of show.
 */
package prefs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import app.main.AppController;
import app.module.SettingsStore;
import app.ui.handler.ReloadClickListener;
import app.ui.handler.ReportSubmitClickListener;
import galtabex.tvzita.R;

/**
 * The report dialog of a screen: the user describes a problem with the named item and it is
 * posted to the panel with the account's credentials. The Object fields serve the string-queue
 * role of the same class.
 */
public class PreferenceBatch {
    public final Object activity;
    public final Object settings;
    public final Object controller;
    public Dialog dialog;
    public Object preferences, queue, key, separator;

    public PreferenceBatch(Activity activity) {
        this.activity = activity;
        this.settings = new SettingsStore(activity);
        this.controller = new AppController(activity, 3, null);
    }

    /** Opens the report dialog for the item named by title. */
    public void show(String title) {
        Activity activity = (Activity) this.activity;
        // A new Dialog is created on each call and replaces the field, so reload only closes the
        // most recent one.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.report_title)).setText(title);
        EditText reason = dialog.findViewById(R.id.report_reason);
        dialog.findViewById(R.id.report_send).setOnClickListener(new ReportSubmitClickListener(this, reason, title));
        dialog.findViewById(R.id.report_cancel).setOnClickListener(new ReloadClickListener(this, 0));
        dialog.show();
    }

    public void showTitle(String title) {
        show(title);
    }

    public void record(String title) {
        show(title);
    }

    /** String-queue role: queues the message's bytes as one entry, written out later (UiTaskRunner kind 24). */
    public void submit(app.transport.Message message) {
        // Locking on queue makes concurrent submits append one at a time, since ArrayDeque is not
        // thread-safe. queue must already hold an ArrayDeque<String>, or the cast fails.
        synchronized (queue) {
            ((java.util.ArrayDeque<String>) queue).add(new String(message.payload));
        }
    }

    /** Closes the report dialog. */
    public void reload() {
        // Does nothing when no dialog has been shown or it is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
