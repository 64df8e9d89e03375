/*
 * Drives the movie-download feedback on MovieUIActivity. onStart() shows the dialog and progress
 * bar, resets movieProgress and starts a MovieMoviesProgressTicker in phase 0. onResult()
 * dismisses the dialog and then either starts phase 1 and stamps date_movies, or removes the date
 * and reports the failure. onUserInfo() stores account fields and marks the session logged in.
 * This class and the tickers share the activity's movieProgress counter, bar and movieHandler, and
 * onStart() is the only place here that resets the counter to zero.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;

public final class MovieMoviesCallback implements ExtendedResultListener, DialogResultListener {

    /**
     * Type 1 makes onStart() do nothing; any other value shows the progress UI. onResult() and
     * onUserInfo() ignore it.
     */
    public final int type;

    public final MovieUIActivity activity;

    public MovieMoviesCallback(MovieUIActivity movieUIActivity, int type) {
        this.type = type;
        this.activity = movieUIActivity;
    }

    private final void noOp() {}

    @Override // listeners.DialogResultListener
    public void onResult(String status, String message) {
        MovieUIActivity movieUIActivity = this.activity;
        // The dialog is dismissed before the finishing check, so it closes even when the rest of
        // the UI work is skipped.
        movieUIActivity.progressDialog.dismiss();
        if (!movieUIActivity.isFinishing()) {
            // status is compared with equals, so it must not be null. "1" means success. "3" shows
            // the message passed in, and any other value shows the generic no-response text.
            if (status.equals("1")) {
                // Phase 1 continues the bar from whatever value phase 0 reached, in 10 ms steps,
                // and hides it at 99.
                movieUIActivity.movieHandler.postDelayed(new MovieMoviesProgressTicker(this, 1), 10L);
                SettingsStore settingsStore = movieUIActivity.settingsManager;
                int defaultValue = AppConstants.DEFAULT_VALUE;
                settingsStore.saveDate("date_movies");
                // The first argument is whether the stored movie date is empty after saving. The
                // last flag is false here and true on the failure path.
                movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                Toast.makeText(movieUIActivity, movieUIActivity.getString(R.string.str_json_tv_download_finish), Toast.LENGTH_SHORT).show();
            } else {
                SettingsStore settingsStore2 = movieUIActivity.settingsManager;
                int defaultValue = AppConstants.DEFAULT_VALUE;
                // On failure the date is removed and the bar is hidden at once, with no animation
                // to completion.
                settingsStore2.removeDate("date_movies");
                movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
                movieUIActivity.movieProgressBar.setVisibility(View.GONE);
                if (status.equals("3")) {
                    ToastUtils.show(movieUIActivity, message, Toast.LENGTH_SHORT);
                } else {
                    Toast.makeText(movieUIActivity, movieUIActivity.getString(R.string.str_no_response), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override // listeners.DialogResultListener
    public void onStart() {
        switch (this.type) {
            case 1:
                break;
            default:
                MovieUIActivity movieUIActivity = this.activity;
                movieUIActivity.progressDialog.show();
                movieUIActivity.findViewById(R.id.tv_movie).setVisibility(View.VISIBLE);
                movieUIActivity.movieProgressBar.setVisibility(View.VISIBLE);
                // Zeroing the shared counter lets phase 0 count from the start. Without it, a
                // previous run's value would carry over and could already be past the phase-0
                // ceiling of 50.
                movieUIActivity.movieProgress = 0;
                movieUIActivity.movieProgressBar.setProgress(0);
                // Phase 0 climbs to 50 in 20 ms steps, roughly one second, while the request is in
                // flight.
                movieUIActivity.movieHandler.postDelayed(new MovieMoviesProgressTicker(this, 0), 20L);
                break;
        }
    }

    @Override // listeners.ExtendedResultListener
    public void onUserInfo(String status, String info1, String info2, String info3, int info4, String info5, String info6, String info7, String info8, String info9, String info10, String info11, boolean info12, String info13, int info14, String info15, String info16, String info17, String info18, String info19, int info20, String info21, String info22) {
        MovieUIActivity movieUIActivity = this.activity;
        // Nothing is stored unless the activity is still alive and status is "1".
        if (!movieUIActivity.isFinishing() && status.equals("1")) {
            // The arguments are forwarded in parameter order, except that status and info11 are
            // not passed on.
            movieUIActivity.settingsManager.saveUserInfo(info1, info2, info3, info4, info5, info6, info7, info8, info9, info10, info12, info13, info14, info15, info16, info17, info18, info19, info20, info21, info22);
            SettingsStore settingsStore = movieUIActivity.settingsManager;
            // The store's own editor is used directly to set islogged to true, committed with
            // apply().
            SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsStore.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }
}
