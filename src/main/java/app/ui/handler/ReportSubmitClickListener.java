/*
 * Click listener with two roles chosen by its constructor. The first checks a typed password
 * against SettingsStore.getAdultPassword and, on a match, notifies a PasswordConfirmedListener and
 * dismisses a dialog. The second validates a report reason and, if a network is available, sends a
 * post_report request through a LauncherTask whose result goes to a ResultCallback built around
 * the PreferenceBatch. A failing check marks the input with an error and gives it focus instead of
 * closing anything.
 */
package app.ui.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Aq;

import app.main.AppController;
import app.module.SettingsStore;
import network.ApiRequest;
import prefs.PreferenceBatch;
import result.ResultCallback;
import app.task2.LauncherTask;
import utils.AppUtils;

public final class ReportSubmitClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    public final EditText input;
    public final Object extra;

    // Case 0: password check against the stored adult password (owner = Aq, extra = Context).
    public ReportSubmitClickListener(Aq owner, EditText advertId, Context ctx, int mode) {
        this.mode = 0;
        this.owner = owner;
        this.input = advertId;
        this.extra = ctx;
    }

    // Case 1: report submit (owner = PreferenceBatch, extra = String sent with the report).
    public ReportSubmitClickListener(PreferenceBatch owner, EditText input, String endpoint) {
        this.mode = 1;
        this.owner = owner;
        this.input = input;
        this.extra = endpoint;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                Aq holder = (Aq) owner;
                EditText advertId = input;
                Context ctx = (Context) extra;
                // Input that is blank after trimming is rejected before the comparison, but the
                // comparison itself uses the untrimmed text. So if getAdultPassword returns
                // "1234", typing "1234 " does not match.
                if (advertId.getText().toString().trim().isEmpty()) {
                    advertId.setError(ctx.getString(2131951783));
                    advertId.requestFocus();
                } else if (((SettingsStore) holder.E).getAdultPassword().equals(advertId.getText().toString())) {
                    ((PasswordConfirmedListener) holder.F).onConfirmed();
                    Dialog dialog = (Dialog) holder.D;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    advertId.setError(ctx.getString(2131951793));
                    advertId.requestFocus();
                }
                break;
            default:
                PreferenceBatch preferenceBatch = (PreferenceBatch) owner;
                EditText reasonInput = input;
                // The activity comes from the same PreferenceBatch and supplies both the error
                // strings and the context for the network check.
                Activity activity = (Activity) ((PreferenceBatch) owner).activity;
                if (reasonInput.getText().toString().trim().isEmpty()) {
                    reasonInput.setError(activity.getString(2131952135));
                    reasonInput.requestFocus();
                } else {
                    String reasonReported = reasonInput.getText().toString();
                    // Without a network no request is built and only a short toast is shown. No
                    // branch of this mode dismisses a dialog.
                    if (AppUtils.isNetworkAvailable(activity)) {
                        ResultCallback callback = new ResultCallback(16, preferenceBatch);
                        SettingsStore settings = (SettingsStore) preferenceBatch.settings;
                        // extra, the string passed to the second constructor, is sent along with
                        // the typed reason and the stored username and password.
                        ApiRequest request = ((AppController) preferenceBatch.controller).buildReportRequest("post_report", (String) extra, reasonReported, settings.getUsername(), settings.getPassword());
                        new LauncherTask(callback, request).execute(new String[0]);
                    } else {
                        Toast.makeText(activity, activity.getString(2131951787), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
