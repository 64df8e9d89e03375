/*
 * Drives the movie-download feedback on OneUIActivity. onStart() shows the dialog and bar, zeroes
 * movieProgress and starts a OneUiCounterRunnable in phase 0. onResult() dismisses the dialog and
 * then either starts phase 1 and stamps date_movies, or removes the date and reports the failure.
 * onUserInfo() saves account fields and marks the session logged in whenever the activity is
 * alive, whatever the status. The runnables and this class share the activity's movieProgress,
 * movieProgressBar and movieHandler.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.OneUIActivity;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;

public final class OneUIMoviesCallback implements ExtendedResultListener, DialogResultListener {

    /**
     * Type 0 makes onStart() do nothing; any other value shows the progress UI. onResult() and
     * onUserInfo() ignore it.
     */
    public final int type;

    public final OneUIActivity activity;

    public OneUIMoviesCallback(OneUIActivity oneUIActivity, int type) {
        this.type = type;
        this.activity = oneUIActivity;
    }

    private final void noOp() {}

    @Override // listeners.DialogResultListener
    public void onResult(String status, String message) {
        OneUIActivity oneUIActivity = this.activity;
        // The dialog is dismissed before the finishing check, so it closes even when the remaining
        // UI work is skipped.
        oneUIActivity.progressDialog.dismiss();
        if (!oneUIActivity.isFinishing()) {
            // status must be non-null. "1" is success, "3" shows the message passed in, and any
            // other value shows the generic no-response text.
            if (status.equals("1")) {
                // Phase 1 continues from the counter value phase 0 reached, at 10 ms per step.
                oneUIActivity.movieHandler.postDelayed(new OneUiCounterRunnable(this, 1), 10L);
                SettingsStore settingsStore = oneUIActivity.settingsManager;
                int defaultValue = AppConstants.DEFAULT_VALUE;
                settingsStore.saveDate("date_movies");
                // Passes whether the stored movie date is empty after saving; the last flag is
                // false on success and true on failure.
                oneUIActivity.updateDateView(oneUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                Toast.makeText(oneUIActivity, oneUIActivity.getString(R.string.str_json_tv_download_finish), Toast.LENGTH_SHORT).show();
            } else {
                SettingsStore settingsStore2 = oneUIActivity.settingsManager;
                int defaultValue = AppConstants.DEFAULT_VALUE;
                // On failure the date is removed and the bar is hidden at once.
                settingsStore2.removeDate("date_movies");
                oneUIActivity.updateDateView(oneUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
                oneUIActivity.movieProgressBar.setVisibility(View.GONE);
                if (status.equals("3")) {
                    ToastUtils.show(oneUIActivity, message, Toast.LENGTH_SHORT);
                } else {
                    Toast.makeText(oneUIActivity, oneUIActivity.getString(R.string.str_no_response), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override // listeners.DialogResultListener
    public final void onStart() {
        switch (this.type) {
            case 0:
                break;
            default:
                OneUIActivity oneUIActivity = this.activity;
                oneUIActivity.progressDialog.show();
                oneUIActivity.findViewById(R.id.tv_movie).setVisibility(View.VISIBLE);
                oneUIActivity.movieProgressBar.setVisibility(View.VISIBLE);
                // Zeroing the shared counter makes each download's animation start from the
                // beginning.
                oneUIActivity.movieProgress = 0;
                oneUIActivity.movieProgressBar.setProgress(0);
                // Phase 0 runs at 20 ms per step while the request is in flight.
                oneUIActivity.movieHandler.postDelayed(new OneUiCounterRunnable(this, 0), 20L);
                break;
        }
    }

    @Override // listeners.ExtendedResultListener
    public void onUserInfo(String status, String info1, String info2, String info3, int info4, String info5, String info6, String info7, String info8, String info9, String info10, String info11, boolean info12, String info13, int info14, String info15, String info16, String info17, String info18, String info19, int info20, String info21, String info22) {
        OneUIActivity oneUIActivity = this.activity;
        // Unlike the movie-screen variant, status is not checked here. Any result on a live
        // activity is stored.
        if (!oneUIActivity.isFinishing()) {
            // The arguments are forwarded in parameter order, except that status and info11 are
            // not passed on.
            oneUIActivity.settingsManager.saveUserInfo(info1, info2, info3, info4, info5, info6, info7, info8, info9, info10, info12, info13, info14, info15, info16, info17, info18, info19, info20, info21, info22);
            SettingsStore settingsStore = oneUIActivity.settingsManager;
            // The store's editor is used directly to set islogged to true, committed with apply().
            SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsStore.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }
}
