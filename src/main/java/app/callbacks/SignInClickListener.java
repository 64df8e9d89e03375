/*
 * Handles the sign-in screen's buttons. Mode 0 validates the form: it marks every field that
 * fails, focuses the last one found, and checks the server URL against the global blocked list.
 * When everything passes and a network is available, it starts an AsyncJsonFetch of a login
 * request whose result goes to a UiCallback with id 8. Any other mode opens UsersListActivity with
 * CLEAR_TOP and finishes this screen.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import api.ApiClient;
import config.AppConstants;
import network.ApiRequest;
import models.CategoryItem;
import app.task2.AsyncJsonFetch;
import toast.ToastUtils;
import utils.AppUtils;

import galtabex.tvzita.activity.SignInActivity;
import galtabex.tvzita.activity.UsersListActivity;

public final class SignInClickListener implements View.OnClickListener {

    public final int mode;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // i acts as the stop flag. It starts at 1 and is only set to the outcome of the field
        // checks when the blocked-URL loop finishes without a match.
        int i = 1;
        SignInActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Holds the last field that failed. Each later failure overwrites it, so with both
                // email and server empty, the server field is the one that gets focus.
                View editText = null;
                // Errors left from a previous attempt are cleared first, so only this attempt's
                // failures are shown.
                activity.passwordField.setError(null);
                activity.emailField.setError(null);
                activity.userField.setError(null);

                // Server field hidden: take the URL of the server picked in the list
                if (activity.optionsLayout.getVisibility() == View.GONE) {
                    // If the selected entry's url is empty, a fixed fallback address is written
                    // into the field instead.
                    if (((CategoryItem) activity.dnsAdapter.items.get(activity.dnsAdapter.selectedPosition)).url.isEmpty()) {
                        activity.confirmField.setText("https://default.example");
                    } else {
                        activity.confirmField.setText(((CategoryItem) activity.dnsAdapter.items.get(activity.dnsAdapter.selectedPosition)).url);
                    }
                }
                String user = activity.userField.getText().toString();
                String pw = activity.passwordField.getText().toString();
                String email = activity.emailField.getText().toString();
                String dns = activity.confirmField.getText().toString();
                boolean cancel = false;

                if (TextUtils.isEmpty(email)) {
                    activity.emailField.setError(AppUtils.formatError(activity.getString(2131951783)));
                    editText = activity.emailField;
                    cancel = true;
                }
                if (!TextUtils.isEmpty(email) && email.isEmpty()) {
                    activity.emailField.setError(AppUtils.formatError(activity.getString(2131951794)));
                    editText = activity.emailField;
                    cancel = true;
                }
                // This check reads the field again and flags a trailing space even when the rest
                // of the text is filled in.
                if (activity.emailField.getText().toString().endsWith(" ")) {
                    activity.emailField.setError(AppUtils.formatError(activity.getString(2131951792)));
                    editText = activity.emailField;
                    cancel = true;
                }
                if (TextUtils.isEmpty(pw)) {
                    activity.passwordField.setError(AppUtils.formatError(activity.getString(2131951783)));
                    editText = activity.passwordField;
                    cancel = true;
                } else if (TextUtils.isEmpty(user)) {
                    // When a password is given but the user field is empty, the password text is
                    // copied into the user field. This does not count as a failure.
                    activity.userField.setText(activity.passwordField.getText().toString());
                }
                // The server field is checked after the list fill above, so a hidden field only
                // fails here if it still ends up empty.
                if (TextUtils.isEmpty(dns)) {
                    activity.confirmField.setError(AppUtils.formatError(activity.getString(2131951783)));
                    editText = activity.confirmField;
                    cancel = true;
                }
                // A blocked server URL keeps the sign-in from going on
                checkBlocked:
                {
                    if (!AppConstants.blockedCategories.isEmpty()) {
                        for (int j = 0; j < AppConstants.blockedCategories.size(); j++) {
                            // The match is a substring test, so a blocked entry matches any server
                            // URL that contains its url. The first match shows a toast and leaves
                            // i at 1.
                            if (activity.confirmField.getText().toString().contains(((CategoryItem) AppConstants.blockedCategories.get(j)).url)) {
                                ToastUtils.showToast(activity, "Tente Outras", 0);
                                break checkBlocked;
                            }
                        }
                    }
                    // For example, with no blocked match and no failed field, cancel is false, i
                    // becomes 0, and the request goes out.
                    i = cancel ? 1 : 0;
                }
                // When the stop came only from the blocked list, editText is still null and no
                // field gets focus.
                if (i != 0) {
                    if (editText != null) {
                        editText.requestFocus();
                    }
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    UiCallback callback = new UiCallback(8, activity);
                    String serverUrl = activity.confirmField.getText().toString();
                    // The request is built from the password and email fields as they are now; the
                    // user field, even if it was just copied from the password, is not sent.
                    ApiRequest request = ApiClient.buildLoginRequest(activity.passwordField.getText().toString(), activity.emailField.getText().toString());
                    // The server URL comes from the field after any fill from the selected list
                    // entry.
                    new AsyncJsonFetch(callback, serverUrl, request).execute(new String[0]);
                } else {
                    ToastUtils.showToast(activity, activity.getString(2131951787), 0);
                }
                break;
            default:
                Intent intent = new Intent(activity, UsersListActivity.class);
                // CLEAR_TOP together with finish() leaves the user list in front and removes this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                break;
        }
    }
}
