package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import app.adapters.DialogListener;
import app.ui.handler.NavigateClickListener;
import app.ui.handler.NavigationCallback;
import app.ui.handler.RefreshCallback;
import app.ui.handler.RefreshClickListener;
import app.ui.handler.ViewControllerClickListener;
import galtabex.tvzita.R;

/** The app's dialogs; the one on screen is kept in {@link #dialog}. */
public class DialogHelper {
    public static Dialog dialog;

    /** A dialog button was pressed: the dialog on screen goes away. */
    public static void handleClick() {
        dismissDialog();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Shows a question; "Yes" runs the listener (which closes the dialog), "No" closes it. */
    public static void confirm(Context context, int message, View.OnClickListener yes) {
        dismissDialog();
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_yes, (d, which) -> yes.onClick(null))
                .setNegativeButton(R.string.dialog_no, (d, which) -> handleClick())
                .create();
        dialog.show();
    }

    public static void showExitDialog(Activity activity) {
        confirm(activity, R.string.dialog_exit, v -> {
            handleClick();
            activity.finishAffinity();
        });
    }

    public static void showLoading(Activity activity) {
        dismissDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Asks whether to delete the row of the listener's adapter. */
    public static void show(Context context, DialogListener listener) {
        confirm(context, R.string.dialog_delete, new ViewControllerClickListener(listener, 0));
    }

    /** Asks whether to reload the content stored under the date key. */
    public static void showRefreshDialog(Activity activity, String key, RefreshCallback callback) {
        confirm(activity, R.string.dialog_refresh, new RefreshClickListener(callback, 1));
    }

    public static void showReloadDialog(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showConfirm(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showConfirmDialog(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showDateOptions(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void show(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    /** The TV list is needed first: offers to load it. */
    public static void showTvRequiredDialog(Activity activity, RefreshCallback callback) {
        confirm(activity, R.string.dialog_tv_required, new RefreshClickListener(callback, 1));
    }

    public static void showTvDataRequired(Activity activity, RefreshCallback callback) {
        showTvRequiredDialog(activity, callback);
    }

    public static void showNoDataDialog(Activity activity, RefreshCallback callback) {
        showTvRequiredDialog(activity, callback);
    }

    public static void showSignOutDialog(Activity activity, NavigationCallback callback) {
        confirm(activity, R.string.dialog_sign_out, new NavigateClickListener(callback, 0));
    }

    public static void showLogoutDialog(Activity activity, NavigationCallback callback) {
        showSignOutDialog(activity, callback);
    }
}
