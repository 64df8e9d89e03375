/*
 * Drives the activity's movies section through a download, and also stores user details that
 * arrive through the extended listener. onStart, for any mode other than 0, shows the progress
 * dialog, reveals the movies section, resets the counter and starts a VUIWatchProgressRunnable in
 * mode 0. onResult ignores mode. It dismisses the dialog and either marks the movies date and
 * starts that runnable in mode 1, or clears the date, hides the bar and shows an error toast.
 * onUserInfo saves the login fields and then sets the logged-in flag.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import app.module.SettingsStore;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.VUIActivity;

public final class MoviesRequestCallback implements ExtendedResultListener, DialogResultListener {
    public final int mode;
    public final VUIActivity activity;

    public MoviesRequestCallback(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void reset() {
    }

    @Override
    public void onResult(String resultCode, String message) {

        VUIActivity activity = this.activity;

        // The dismiss comes before the finishing check, so the dialog closes even when nothing
        // else is updated.
        activity.progressDialog.dismiss();

        if (!activity.isFinishing()) {
            // "1" is the only success code. On failure, "3" shows the passed message and every
            // other code shows a fixed string.
            if (resultCode.equals("1")) {
                // Posted on the movies handler 10 ms after the result, so the runnable reads the
                // shared movies counter as the pending climb left it.
                activity.moviesHandler.postDelayed(new VUIWatchProgressRunnable(this, 1), 10L);
                int value = AppConstants.VALUE;
                activity.settingsManager.markDate("date_movies");
                // The first argument is true only when the date just marked reads back empty. The
                // third flag is false here and true on the failure path.
                activity.updateDateSection(activity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                Toast.makeText(activity, activity.getString(2131951657), Toast.LENGTH_SHORT).show();
            } else {
                int value = AppConstants.VALUE;
                activity.settingsManager.clearDate("date_movies");
                activity.updateDateSection(activity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
                activity.moviesProgressBar.setVisibility(View.GONE);

                if (resultCode.equals("3")) {
                    ToastUtils.show(activity, message, Toast.LENGTH_SHORT);
                } else {
                    Toast.makeText(activity, activity.getString(2131951796), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onStart() {

        final VUIActivity activity = this.activity;

        switch (mode) {
            case 0:
                // Mode 0 leaves the UI untouched at start. A later onResult on the same instance
                // still runs its full handling, because onResult does not look at mode.
                break;
            default:
                VUIActivity activity8 = activity;

                activity8.progressDialog.show();
                activity8.findViewById(R.id.movies_content).setVisibility(View.VISIBLE);
                activity8.moviesProgressBar.setVisibility(View.VISIBLE);
                // The counter and the bar are both reset to 0 so that a repeated download starts
                // its climb from the bottom.
                activity8.moviesProgress = 0;
                activity8.moviesProgressBar.setProgress(0);
                activity8.moviesHandler.postDelayed(new VUIWatchProgressRunnable(this, 0), 20L);
                break;
        }

    }

    @Override
    public void onUserInfo(String userName, String email, String phone, String mac, int cost, String deviceToken,
                           String expiryDate, String app_title, String reminder_msg, String server_note, String tmp,
                           String extra, boolean isHLS, String userNote, int duration, String country, String payment,
                           String endpoint, String commands, String header, int bitrate, String streamUrl, String agent) {

        VUIActivity activity = this.activity;

        // When the activity is finishing, neither the login fields nor the logged-in flag are
        // written.
        if (!activity.isFinishing()) {
            // The first and twelfth values are not stored.
            activity.settingsManager.saveLogin(email, phone, mac, cost, deviceToken, expiryDate, app_title,
                    reminder_msg, server_note, tmp, isHLS, userNote, duration, country, payment, endpoint,
                    commands, header, bitrate, streamUrl, agent);

            // The cast requires the store's editor field to hold a SharedPreferences.Editor. Any
            // other type throws ClassCastException here.
            SettingsStore store = activity.settingsManager;

            SharedPreferences.Editor editor = (SharedPreferences.Editor) store.editor;
            // The flag is set only after saveLogin returns, and apply writes it in the background.
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }
}
