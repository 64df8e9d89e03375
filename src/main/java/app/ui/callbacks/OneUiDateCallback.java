/*
 * Starts and finishes a OneUI refresh for one section: kind 0 is the series section and any other
 * value the TV section. onStart shows the progress dialog and the section's progress views, resets
 * its counter and posts a first-phase ticker. onResult dismisses the dialog and, while the
 * activity is running, either saves the section date and posts a second-phase ticker, or resets
 * the date, hides the bar and shows a message. onResult relies on onStart having reset the
 * counter; otherwise the second phase resumes from whatever value the field holds.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import listeners.DialogResultListener;
import toast.ToastUtils;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUiDateCallback implements DialogResultListener {

    public final int kind;
    public final OneUIActivity activity;

    public OneUiDateCallback(OneUIActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                OneUIActivity a = activity;
                a.progressDialog.show();
                a.findViewById(2131428528).setVisibility(View.VISIBLE);
                a.seriesProgressBar.setVisibility(View.VISIBLE);
                // Counter and bar both go to 0, so the first phase starts from an empty bar even
                // after an earlier run.
                a.seriesProgress = 0;
                a.seriesProgressBar.setProgress(0);
                // Kind 0 here and kind 1 in onResult select the two phases of the series ticker,
                // which share seriesProgress.
                a.seriesHandler.postDelayed(new OneUISeriesProgressTicker(this, 0), 20L);
                break;
            }
            default: {
                OneUIActivity a = activity;
                a.progressDialog.show();
                a.findViewById(2131428518).setVisibility(View.VISIBLE);
                a.findViewById(2131428517).setVisibility(View.VISIBLE);
                a.findViewById(2131428511).setVisibility(View.VISIBLE);
                a.findViewById(2131428522).setVisibility(View.VISIBLE);
                a.tvProgressBar.setVisibility(View.VISIBLE);
                a.tvProgress = 0;
                a.tvProgressBar.setProgress(0);
                // For TV the first phase is OneUiProgressRunnable kind 0, which climbs by one
                // every 20 ms and stops at 50 until the result arrives.
                a.tvHandler.postDelayed(new OneUiProgressRunnable(this, 0), 20L);
                break;
            }
        }
    }

    @Override
    public final void onResult(String result, String detail) {
        OneUIActivity a = activity;
        switch (kind) {
            case 0: {
                // Dismissed before the finishing check, so the dialog closes even when the
                // activity is going away; a null result would throw NullPointerException on the
                // equals below.
                a.progressDialog.dismiss();
                if (!a.isFinishing()) {
                    // Result "1" stores the date and continues the progress animation. Any other
                    // result clears the date and hides the bar; "3" shows the detail text and
                    // anything else a generic message.
                    if (result.equals("1")) {
                        a.seriesHandler.postDelayed(new OneUISeriesProgressTicker(this, 1), 10L);
                        int flag = AppConstants.DEFAULT_FLAG;
                        a.settingsManager.saveDate("date_series");
                        a.updateDateView(a.settingsManager.getDate("date_series").isEmpty(), "date_series", false);
                        Toast.makeText(a, a.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int flag = AppConstants.DEFAULT_FLAG;
                        a.settingsManager.resetDate("date_series");
                        a.updateDateView(a.settingsManager.getDate("date_series").isEmpty(), "date_series", true);
                        a.seriesProgressBar.setVisibility(View.GONE);
                        if (result.equals("3")) {
                            ToastUtils.show(a, detail, 0);
                        } else {
                            Toast.makeText(a, a.getString(2131951796), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            default: {
                a.progressDialog.dismiss();
                if (!a.isFinishing()) {
                    if (result.equals("1")) {
                        // Only the TV branch pushes the current counter to the bar before
                        // reposting; OneUiProgressRunnable kind 1 then climbs from there to 100,
                        // for example from 50 in 50 ticks of 10 ms.
                        a.tvProgressBar.setProgress(a.tvProgress);
                        a.tvHandler.postDelayed(new OneUiProgressRunnable(this, 1), 10L);
                        int flag = AppConstants.DEFAULT_FLAG;
                        a.settingsManager.saveDate("date_tv");
                        a.updateDateView(a.settingsManager.getDate("date_tv").isEmpty(), "date_tv", false);
                        Toast.makeText(a, a.getString(2131951657), Toast.LENGTH_SHORT).show();
                    } else {
                        int flag = AppConstants.DEFAULT_FLAG;
                        a.settingsManager.resetDate("date_tv");
                        // In both sections the last argument is true after a reset and false after
                        // a save.
                        a.updateDateView(a.settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
                        a.tvProgressBar.setVisibility(View.GONE);
                        if (result.equals("3")) {
                            ToastUtils.show(a, detail, 0);
                        } else {
                            Toast.makeText(a, a.getString(2131951796), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
        }
    }
}
