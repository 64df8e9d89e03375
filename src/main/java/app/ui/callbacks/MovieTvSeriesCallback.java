/*
 * Download and reload callbacks for MovieUIActivity's TV and series sections, chosen by type: 0 is
 * TV and any other value is series. onStart() shows the dialog, makes the section's labels and bar
 * visible, zeroes its counter and starts a phase-0 animator. onResult() dismisses the dialog and,
 * on status "1", starts the phase-1 animator and stamps the section's date. Otherwise it removes
 * the date and reports the failure. TV uses ProgressAnimator and series uses
 * MovieSeriesProgressTicker, both on the activity's shared counters and handlers. onSuccess() and
 * onError() both hide the appversion view; success reloads data first.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import app.module.SettingsStore;
import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.MovieUIActivity;
import listeners.DialogResultListener;
import loaders.ResultListener;
import toast.ToastUtils;

public final class MovieTvSeriesCallback implements DialogResultListener, ResultListener {

    /**
     * Selects TV (0) or series (any other value) in onStart() and onResult(). It has no effect on
     * onError() or onSuccess().
     */
    public final int type;

    public final MovieUIActivity activity;

    public MovieTvSeriesCallback(MovieUIActivity movieUIActivity, int type) {
        this.type = type;
        this.activity = movieUIActivity;
    }

    @Override // listeners.DialogResultListener
    public void onResult(String status, String message) {
        switch (this.type) {
            case 0:
                MovieUIActivity movieUIActivity = this.activity;
                // The dialog is dismissed before the finishing check, so it closes either way.
                movieUIActivity.progressDialog.dismiss();
                if (!movieUIActivity.isFinishing()) {
                    // status must be non-null. "1" is success, "3" shows the message supplied with
                    // the result, and any other value shows the generic no-response string.
                    if (status.equals("1")) {
                        // Only the TV path pushes the current counter to the bar before starting
                        // the phase-1 animator.
                        movieUIActivity.tvProgressBar.setProgress(movieUIActivity.tvProgress);
                        movieUIActivity.tvHandler.postDelayed(new ProgressAnimator(this, 1), 10L);
                        SettingsStore settingsStore = movieUIActivity.settingsManager;
                        int defaultValue = AppConstants.DEFAULT_VALUE;
                        settingsStore.saveDate("date_tv");
                        // Passes whether the stored TV date is empty after saving; the last flag
                        // is false on success.
                        movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                        Toast.makeText(movieUIActivity, movieUIActivity.getString(R.string.str_json_tv_download_finish), Toast.LENGTH_SHORT).show();
                    } else {
                        SettingsStore settingsStore2 = movieUIActivity.settingsManager;
                        int defaultValue = AppConstants.DEFAULT_VALUE;
                        // Failure removes the stored date and hides the bar at once, leaving the
                        // counter at the value it had reached.
                        settingsStore2.removeDate("date_tv");
                        // The last flag is true on this failure path and false on the success
                        // paths.
                        movieUIActivity.updateDateView(movieUIActivity.settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
                        movieUIActivity.tvProgressBar.setVisibility(View.GONE);
                        if (status.equals("3")) {
                            ToastUtils.show(movieUIActivity, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(movieUIActivity, movieUIActivity.getString(R.string.str_no_response), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                MovieUIActivity movieUIActivity2 = this.activity;
                movieUIActivity2.progressDialog.dismiss();
                if (!movieUIActivity2.isFinishing()) {
                    if (status.equals("1")) {
                        // Series phase 1 continues from the current seriesProgress in 10 ms steps
                        // and hides the bar at 99.
                        movieUIActivity2.seriesHandler.postDelayed(new MovieSeriesProgressTicker(this, 1), 10L);
                        SettingsStore settingsStore3 = movieUIActivity2.settingsManager;
                        int defaultValue = AppConstants.DEFAULT_VALUE;
                        settingsStore3.saveDate("date_series");
                        movieUIActivity2.updateDateView(movieUIActivity2.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                        Toast.makeText(movieUIActivity2, movieUIActivity2.getString(R.string.str_json_tv_download_finish), Toast.LENGTH_SHORT).show();
                    } else {
                        SettingsStore settingsStore4 = movieUIActivity2.settingsManager;
                        int defaultValue = AppConstants.DEFAULT_VALUE;
                        settingsStore4.removeDate("date_series");
                        // Passes whether the series date is empty after removal, with true as the
                        // failure flag.
                        movieUIActivity2.updateDateView(movieUIActivity2.settingsManager.getDate("date_series").isEmpty(), "date_series", true);
                        movieUIActivity2.seriesProgressBar.setVisibility(View.GONE);
                        if (status.equals("3")) {
                            ToastUtils.show(movieUIActivity2, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(movieUIActivity2, movieUIActivity2.getString(R.string.str_no_response), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    @Override // listeners.DialogResultListener
    public void onStart() {
        switch (this.type) {
            case 0:
                MovieUIActivity movieUIActivity = this.activity;
                movieUIActivity.progressDialog.show();
                movieUIActivity.findViewById(R.id.tv_label1).setVisibility(View.VISIBLE);
                movieUIActivity.findViewById(R.id.img_label1).setVisibility(View.VISIBLE);
                movieUIActivity.findViewById(R.id.tv_label2).setVisibility(View.VISIBLE);
                movieUIActivity.findViewById(R.id.tv_label3).setVisibility(View.VISIBLE);
                movieUIActivity.tvProgressBar.setVisibility(View.VISIBLE);
                // Zeroing tvProgress and the bar before scheduling makes each download start the
                // animation from the beginning, not from a previous run's value.
                movieUIActivity.tvProgress = 0;
                movieUIActivity.tvProgressBar.setProgress(0);
                movieUIActivity.tvHandler.postDelayed(new ProgressAnimator(this, 0), 20L);
                break;
            default:
                MovieUIActivity movieUIActivity2 = this.activity;
                movieUIActivity2.progressDialog.show();
                movieUIActivity2.findViewById(R.id.tv_series).setVisibility(View.VISIBLE);
                movieUIActivity2.seriesProgressBar.setVisibility(View.VISIBLE);
                // Same reset for the series counter, which MovieSeriesProgressTicker reads on
                // every step.
                movieUIActivity2.seriesProgress = 0;
                movieUIActivity2.seriesProgressBar.setProgress(0);
                // Series phase 0 climbs to 50 at 20 ms per step.
                movieUIActivity2.seriesHandler.postDelayed(new MovieSeriesProgressTicker(this, 0), 20L);
                break;
        }
    }

    @Override // loaders.ResultListener
    public void onError(Exception exc) {
        // On error, the appversion view is hidden without reloading anything.
        this.activity.findViewById(R.id.appversion).setVisibility(View.GONE);
    }

    @Override // loaders.ResultListener
    public void onSuccess() {
        MovieUIActivity movieUIActivity = this.activity;
        // Data is reloaded through the activity's static reloadData before the appversion view is
        // hidden.
        MovieUIActivity.reloadData(movieUIActivity);
        movieUIActivity.findViewById(R.id.appversion).setVisibility(View.GONE);
    }
}
