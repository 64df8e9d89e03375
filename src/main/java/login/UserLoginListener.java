/*
 * Acts as the result listener of a sign-in for one saved account. onStart shows the screen's
 * loading dialog. onUserInfo closes it and stops on a finishing screen or a failed status.
 * Otherwise it stores the account, the login type and the stream format, marks auto-login and
 * navigates on.
 */
package login;

import android.content.SharedPreferences;
import app.module.SettingsStore;
import galtabex.tvzita.activity.UsersListActivity;
import listeners.ExtendedResultListener;
import model.UserItem;
import toast.ToastUtils;
import utils.AppUtils;

/** Signs in again with a saved provider account picked in the accounts list, then opens the home screen. */
public class UserLoginListener implements ExtendedResultListener {
    public final UsersListActivity activity;
    public final UserItem user;

    public UserLoginListener(UsersListActivity activity, UserItem user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onStart() {
        activity.loadingDialog.show();
    }

    @Override
    public void onUserInfo(String status, String username, String password, String message, int auth,
                           String accountStatus, String expDate, String isTrial, String activeConnections,
                           String createdAt, String maxConnections, String allowedFormats, boolean xui,
                           String version, int revision, String url, String port, String httpsPort,
                           String serverProtocol, String rtmpPort, int timestampNow, String timeNow,
                           String timezone) {
        // The dialog is closed before any early return, so it never stays up after a failure or on
        // a finishing screen.
        if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
        if (activity.isFinishing()) return;
        // status must be non-null; anything but "1" shows the failure toast and saves nothing.
        if (!status.equals("1")) {
            ToastUtils.show(activity, activity.getString(galtabex.tvzita.R.string.login_failed), 0);
            return;
        }
        SettingsStore settings = new SettingsStore(activity);
        settings.saveAccount(username, password, message, auth, accountStatus, expDate, isTrial, activeConnections,
                createdAt, maxConnections, xui, version, revision, url, port, httpsPort, serverProtocol, rtmpPort,
                timestampNow, timeNow, timezone);
        // A saved "xui" account logs in as "one_ui"; every other type, "playlist" included, is
        // stored as "stream".
        settings.setLoginType(user.userType.equals("xui") ? "one_ui" : "stream");
        // Example: an empty formats string gives 0, one containing "m3u8" gives 2, and one with
        // only other formats such as "ts" gives 1.
        settings.setStreamFormat(allowedFormats.isEmpty() ? 0 : allowedFormats.contains("m3u8") ? 2 : 1);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.editor;
        editor.putString("any_name", user.name).putBoolean("first_open", false).putBoolean("autologin", true).apply();
        AppUtils.navigate(activity);
    }
}
