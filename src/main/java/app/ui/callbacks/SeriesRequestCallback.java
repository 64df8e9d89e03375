/*
 * Reacts to the start and the result of a download on the activity. Mode 0 handles the series
 * section and any other mode the TV section. onStart shows the progress dialog, reveals the
 * section, resets its counter to 0 and starts the matching runnable in mode 0. onResult dismisses
 * the dialog and, unless the activity is finishing, either marks the date and starts the runnable
 * in mode 1 to finish the bar, or clears the date, hides the bar and shows an error toast.
 * Counters, bars and handlers are activity fields shared with those runnables.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import listeners.DialogResultListener;
import toast.ToastUtils;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.VUIActivity;

public final class SeriesRequestCallback implements DialogResultListener {
    /**
     * The same value picks the branch in both onStart and onResult, so one instance always drives
     * a single section.
     */
    public final int mode;
    public final VUIActivity activity;

    public SeriesRequestCallback(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(String resultCode, String message) {

        VUIActivity activity = this.activity;

        // Mode 0 handles the series download, any other mode the TV download.
        switch (mode) {
            case 0:
                VUIActivity activityS = activity;

                // The dialog is dismissed before the finishing check, so it closes even when no UI
                // update follows.
                activityS.progressDialog.dismiss();

                if (!activityS.isFinishing()) {
                    // "1" is the only success code. "3" shows the passed message and any other
                    // code shows a fixed string.
                    if (resultCode.equals("1")) {
                        // The mode 1 runnable resumes from the shared series counter, for example
                        // from 50, and climbs to 100, hiding the section at 99.
                        activityS.seriesHandler.postDelayed(new SeriesProgressRunnable(this, 1), 10L);
                        int value = AppConstants.VALUE;
                        activityS.settingsManager.markDate("date_series");
                        activityS.updateDateSection(activityS.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                        Toast.makeText(activityS, activityS.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int value = AppConstants.VALUE;
                        activityS.settingsManager.clearDate("date_series");
                        // The first argument is true when the cleared date reads back empty. The
                        // third flag marks the failure path.
                        activityS.updateDateSection(activityS.settingsManager.getDate("date_series").isEmpty(), "date_series", true);
                        // Hiding the bar does not remove a mode 0 runnable still posted on the
                        // series handler. That runnable keeps counting toward 50 on the hidden
                        // bar.
                        activityS.seriesProgressBar.setVisibility(View.GONE);
                        if (resultCode.equals("3")) {
                            ToastUtils.show(activityS, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activityS, activityS.getString(2131951796), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            default:
                VUIActivity activity2 = activity;

                activity2.progressDialog.dismiss();

                if (!activity2.isFinishing()) {
                    if (resultCode.equals("1")) {
                        // Pushes the current TV counter into the bar before the mode 1 runnable
                        // resumes counting from that same value.
                        activity2.tvProgressBar.setProgress(activity2.tvProgress);
                        activity2.tvHandler.postDelayed(new VUIVoteProgressRunnable(this, 1), 10L);
                        int value = AppConstants.VALUE;
                        activity2.settingsManager.markDate("date_tv");
                        activity2.updateDateSection(activity2.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                        Toast.makeText(activity2, activity2.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int value = AppConstants.VALUE;
                        activity2.settingsManager.clearDate("date_tv");
                        activity2.updateDateSection(activity2.settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
                        activity2.tvProgressBar.setVisibility(View.GONE);

                        if (resultCode.equals("3")) {
                            ToastUtils.show(activity2, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity2, activity2.getString(2131951796), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        }

    }

    @Override
    public final void onStart() {

        VUIActivity activity = this.activity;

        switch (mode) {
            case 0:
                VUIActivity activity1 = activity;

                activity1.progressDialog.show();
                // Each start makes the section and the bar visible again, so a repeated download
                // shows them even after an earlier climb hid them.
                activity1.findViewById(R.id.series_content).setVisibility(View.VISIBLE);
                activity1.seriesProgressBar.setVisibility(View.VISIBLE);
                // Resetting to 0 makes every start climb from the bottom, not from a previous 100.
                activity1.seriesProgress = 0;
                activity1.seriesProgressBar.setProgress(0);
                activity1.seriesHandler.postDelayed(new SeriesProgressRunnable(this, 0), 20L);
                return;
            default:
                VUIActivity activity2 = activity;

                activity2.progressDialog.show();
                // The TV start reveals four views by id in addition to the bar.
                activity2.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.vote).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.vote_text).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.vote_seekbar).setVisibility(View.VISIBLE);
                activity2.tvProgressBar.setVisibility(View.VISIBLE);
                activity2.tvProgress = 0;
                activity2.tvProgressBar.setProgress(0);
                // The 20 ms climb toward 50 stops at 50 by itself, whether or not a result has
                // arrived.
                activity2.tvHandler.postDelayed(new VUIVoteProgressRunnable(this, 0), 20L);
                return;
        }

    }
}
