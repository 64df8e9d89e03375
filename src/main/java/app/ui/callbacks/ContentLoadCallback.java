/*
 * Reports a load request to the Christmas activity for one section: mode 0 is series and every
 * other mode is TV. onStart shows adHelper, reveals the section's views, resets its progress to 0
 * and starts a slow runnable that stops at 50. onResult then dismisses adHelper and either
 * finishes the bar with a fast runnable and stores the load date, or clears the date and hides the
 * bar. Counters, bars and handlers all live on the activity, so onStart must run before onResult
 * for the bar to start from 0.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;
import listeners.DialogResultListener;
import toast.ToastUtils;

public final class ContentLoadCallback implements DialogResultListener {
    /**
     * 0 for series, any other value for TV.
     */
    public final int mode;
    public final ChristmasUIActivity activity;

    public ContentLoadCallback(ChristmasUIActivity christmasUIActivity, int i) {
        this.mode = i;
        this.activity = christmasUIActivity;
    }

    @Override // listener.ExtendedResultListener
    public final void onResult(String title, String result) {
        switch (mode) {
            case 0: {
                this.activity.adHelper.dismiss();
                // Checked after dismissing adHelper, so it is closed even while the activity is
                // going away; nothing else runs in that case.
                if (this.activity.isFinishing()) {
                    return;
                }
                if (title.equals("1")) {
                    // The fast runnable carries the counter from wherever the slow one left it,
                    // normally 50, up to 100, hiding the bar at 99.
                    this.activity.seriesHandler.postDelayed(new ChristmasSeriesProgressRunnable(this, 1), 10L);
                    int flag = AppConstants.FLAG;
                    this.activity.sessionManager.saveDate("date_series");
                    this.activity.updateDateSection(this.activity.sessionManager.getDate("date_series").isEmpty(), "date_series", false);
                    Toast.makeText(this.activity, this.activity.getString(R.string.text_content_updated), Toast.LENGTH_SHORT).show();
                    return;
                }
                int flag = AppConstants.FLAG;
                // Every non-"1" title clears the stored date and redraws the section with the
                // third argument true, the only path in this method that passes true.
                this.activity.sessionManager.resetDate("date_series");
                this.activity.updateDateSection(this.activity.sessionManager.getDate("date_series").isEmpty(), "date_series", true);
                // Only the bar is hidden; the slow runnable posted in onStart is not removed and
                // stops by itself at 50.
                this.activity.seriesProgressBar.setVisibility(View.GONE);
                if (title.equals("3")) {
                    ToastUtils.show(this.activity, result, 0);
                    return;
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.text_failed_to_load_content), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                this.activity.adHelper.dismiss();
                if (this.activity.isFinishing()) {
                    return;
                }
                if (title.equals("1")) {
                    // Unlike the series branch, the TV branch first redraws the bar at the current
                    // count before the fast runnable continues from it.
                    this.activity.tvProgressBar.setProgress(this.activity.tvProgress);
                    this.activity.tvHandler.postDelayed(new TvProgressRunnable(this, 1), 10L);
                    int flag = AppConstants.FLAG;
                    this.activity.sessionManager.saveDate("date_tv");
                    this.activity.updateDateSection(this.activity.sessionManager.getDate("date_tv").isEmpty(), "date_tv", false);
                    Toast.makeText(this.activity, this.activity.getString(R.string.text_content_updated), Toast.LENGTH_SHORT).show();
                    return;
                }
                int flag = AppConstants.FLAG;
                this.activity.sessionManager.resetDate("date_tv");
                this.activity.updateDateSection(this.activity.sessionManager.getDate("date_tv").isEmpty(), "date_tv", true);
                this.activity.tvProgressBar.setVisibility(View.GONE);
                if (title.equals("3")) {
                    ToastUtils.show(this.activity, result, 0);
                    return;
                }
                Toast.makeText(this.activity, this.activity.getString(R.string.text_failed_to_load_content), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override // listener.ExtendedResultListener
    public final void onStart() {
        switch (mode) {
            case 0:
                this.activity.adHelper.show();
                this.activity.findViewById(R.id.dash_series_font).setVisibility(View.VISIBLE);
                this.activity.seriesProgressBar.setVisibility(View.VISIBLE);
                // Reset before posting so the slow runnable counts from 0; a count left at 50 or
                // more from an earlier run would make it stop on its first tick.
                this.activity.seriesProgress = 0;
                this.activity.seriesProgressBar.setProgress(0);
                this.activity.seriesHandler.postDelayed(new ChristmasSeriesProgressRunnable(this, 0), 20L);
                return;
            default:
                this.activity.adHelper.show();
                this.activity.findViewById(R.id.dash_tv_font).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.dash_tv_menu).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.dash_tv_p3).setVisibility(View.VISIBLE);
                this.activity.findViewById(R.id.dash_tv_p5).setVisibility(View.VISIBLE);
                this.activity.tvProgressBar.setVisibility(View.VISIBLE);
                this.activity.tvProgress = 0;
                this.activity.tvProgressBar.setProgress(0);
                this.activity.tvHandler.postDelayed(new TvProgressRunnable(this, 0), 20L);
                return;
        }
    }
}
