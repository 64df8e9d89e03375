/*
 * Reacts to the start and the result of a download on the activity. Mode 0 serves the series
 * section and any other mode the TV section. onStart shows the session dialog, reveals the
 * section, resets its counter to 0 and starts a progress runnable in mode 0, which climbs toward
 * 50. onResult dismisses the dialog and, unless the activity is finishing, either marks the
 * section's date and starts the runnable in mode 1 to finish the bar, or clears the date, hides
 * the bar and shows an error toast. The counters, bars and handlers are activity fields shared
 * with those runnables.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import listeners.DialogResultListener;
import toast.ToastUtils;
import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherResultCallback implements DialogResultListener {
    /**
     * The same value picks the branch in both onStart and onResult, so one instance always drives
     * a single section.
     */
    public final int mode;
    public final BlackPantherActivity activity;

    public BlackPantherResultCallback(BlackPantherActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(String resultCode, String message) {

        final BlackPantherActivity activity = this.activity;

        // Mode 0 handles the series download, any other mode the TV download.
        switch (mode) {
            case 0:
                BlackPantherActivity activityS = activity;

                // The dialog is dismissed before the finishing check, so it closes even when no UI
                // update follows.
                activityS.sessionManager.dismiss();
                if (!activityS.isFinishing()) {
                    // "1" is the only success code. Every other code takes the failure path, where
                    // "3" shows the passed message and any other code shows a fixed string.
                    if (resultCode.equals("1")) {
                        // The mode 1 runnable reads the shared series counter as it stands, so it
                        // continues from where the mode 0 climb stopped (for example from 50), and
                        // it hides the series view and bar at 99.
                        activityS.seriesHandler.postDelayed(new BlackPantherSeriesProgressRunnable(this, 1), 10L);
                        int value = AppConstants.VALUE;
                        activityS.settingsManager.markDate("date_series");
                        // The first argument is true only if the date just marked reads back
                        // empty. The third flag is false on success and true on the failure path.
                        activityS.updateDateView(activityS.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                        Toast.makeText(activityS, activityS.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int value = AppConstants.VALUE;
                        activityS.settingsManager.clearDate("date_series");
                        activityS.updateDateView(activityS.settingsManager.getDate("date_series").isEmpty(), "date_series", true);
                        // Hiding the bar does not remove a mode 0 runnable that is still posted on
                        // the series handler. That runnable keeps counting toward 50 on the hidden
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
                final BlackPantherActivity blackPantherActivity2 = this.activity;

                blackPantherActivity2.sessionManager.dismiss();
                if (!blackPantherActivity2.isFinishing()) {
                    if (resultCode.equals("1")) {
                        // Pushes the current TV counter into the bar before the mode 1 runnable
                        // resumes counting from that same value.
                        blackPantherActivity2.tvProgressBar.setProgress(blackPantherActivity2.tvProgress);
                        blackPantherActivity2.tvHandler.postDelayed(new BlackPantherTvProgressRunnable(this, 1), 10L);
                        int value = AppConstants.VALUE;
                        blackPantherActivity2.settingsManager.markDate("date_tv");
                        blackPantherActivity2.updateDateView(blackPantherActivity2.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                        Toast.makeText(blackPantherActivity2, blackPantherActivity2.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int value = AppConstants.VALUE;
                        blackPantherActivity2.settingsManager.clearDate("date_tv");
                        blackPantherActivity2.updateDateView(blackPantherActivity2.settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
                        blackPantherActivity2.tvProgressBar.setVisibility(View.GONE);
                        if (resultCode.equals("3")) {
                            ToastUtils.show(blackPantherActivity2, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(blackPantherActivity2, blackPantherActivity2.getString(2131951796), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
        }
    }


    @Override
    public final void onStart() {
        final BlackPantherActivity activity = this.activity;

        switch (mode) {
            case 0:
                BlackPantherActivity activityS = activity;

                activityS.sessionManager.show();

                // Each onStart makes this view and the bar visible again, so a repeated download
                // shows the section even if an earlier climb hid it.
                activityS.findViewById(2131428528).setVisibility(View.VISIBLE);

                activityS.seriesProgressBar.setVisibility(View.VISIBLE);

                // Resetting to 0 makes every start climb from the bottom, not from a previous
                // run's 100.
                activityS.seriesProgress = 0;

                activityS.seriesProgressBar.setProgress(0);

                // The 20 ms climb toward 50 shows activity while the request is pending. It stops
                // at 50 on its own, whether or not a result has arrived.
                activityS.seriesHandler.postDelayed(new BlackPantherSeriesProgressRunnable(this, 0), 20L);
                return;
            default:
                final BlackPantherActivity blackPantherActivity2 = this.activity;

                blackPantherActivity2.sessionManager.show();
                // These four ids are the same ones that the TV runnable's mode 1 hides once its
                // counter reaches 99.
                blackPantherActivity2.findViewById(2131428518).setVisibility(View.VISIBLE);
                blackPantherActivity2.findViewById(2131428517).setVisibility(View.VISIBLE);
                blackPantherActivity2.findViewById(2131428511).setVisibility(View.VISIBLE);
                blackPantherActivity2.findViewById(2131428522).setVisibility(View.VISIBLE);
                blackPantherActivity2.tvProgressBar.setVisibility(View.VISIBLE);
                blackPantherActivity2.tvProgress = 0;
                blackPantherActivity2.tvProgressBar.setProgress(0);
                blackPantherActivity2.tvHandler.postDelayed(new BlackPantherTvProgressRunnable(this, 0), 20L);
                return;
        }

    }
}
