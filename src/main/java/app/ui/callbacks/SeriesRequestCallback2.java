/*
 * Handles one dialog-driven request for either the series section or the TV section, chosen by
 * kind at construction. onStart shows the ad, reveals that section's progress views, zeroes its
 * counter and starts a 20 ms ticker in its waiting phase. onResult dismisses the ad. On code "1"
 * it starts the 10 ms finishing ticker and records the section's date; otherwise it clears the
 * date and hides the bar. All state is kept on the GlossyActivity.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;
import listeners.DialogResultListener;
import toast.ToastUtils;

public final class SeriesRequestCallback2 implements DialogResultListener {
    // 0 = series, anything else = TV
    public final int kind;
    public final GlossyActivity activity;

    public SeriesRequestCallback2(GlossyActivity glossyactivity, int k) {
        kind = k;
        activity = glossyactivity;
    }

     @Override
    public final void onResult(String result, String save) {
         switch (kind) {
             case 0:
                 GlossyActivity activity = this.activity;
                 // Dismissal comes before the finishing check, so the ad closes even when the
                 // result arrives after the activity started finishing.
                 activity.adController.dismiss();
                 if (activity.isFinishing()) {
                     return;
                 }
                 if (result.equals("1")) {
                     activity.seriesHandler.postDelayed(new SeriesProgressTicker(this, 1), 10);
                     activity.session.setDate("date_series");
                     // The emptiness flag is read right after setDate, so it reflects the date
                     // just stored.
                     boolean empty = activity.session.get("date_series").isEmpty();
                     activity.updateDateSection(empty, "date_series", false);
                     Toast.makeText(activity, activity.getString(R.string.thank_you), Toast.LENGTH_SHORT).show();
                 } else {
                     // Failure removes the series date and passes true as the third argument to
                     // updateDateSection. The bar is hidden while the counter keeps its value.
                     activity.session.removeDate("date_series");
                     boolean empty2 = activity.session.get("date_series").isEmpty();
                     activity.updateDateSection(empty2, "date_series", true);
                     activity.seriesProgressBar.setVisibility(View.GONE);
                     // Code "3" uses the second argument as the message; other failure codes show
                     // the fail_mss string.
                     if (result.equals("3")) {
                         ToastUtils.show(activity,  save, Toast.LENGTH_SHORT);
                     } else {
                         Toast.makeText(activity,  activity.getString(R.string.fail_mss), Toast.LENGTH_SHORT).show();
                     }
                 }
                 return;
            default:
                GlossyActivity activity2 = this.activity;
                activity2.adController.dismiss();
                if (!activity2.isFinishing()) {
                    if (result.equals("1")) {
                        // The TV path re-applies the current counter to the bar before the
                        // finishing TvProgressTicker is posted.
                        activity2.tvProgressBar.setProgress(activity2.tvProgress);
                        activity2.tvHandler.postDelayed(new TvProgressTicker(this, 1), 10);
                        activity2.session.setDate("date_tv");
                        activity2.updateDateSection(activity2.session.get("date_tv").isEmpty(), "date_tv", false);
                        Toast.makeText(activity2, activity2.getString(0x7f130029), Toast.LENGTH_SHORT).show();
                    } else {
                        activity2.session.removeDate("date_tv");
                        activity2.updateDateSection(activity2.session.get("date_tv").isEmpty(), "date_tv", true);
                        activity2.tvProgressBar.setVisibility(View.GONE);
                        if (result.equals("3")) {
                            ToastUtils.show(activity2, save, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity2,  activity2.getString(R.string.fail_mss), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        }
    }

    @Override
    public final void onStart() {
         switch (kind) {
            // The series start shows only tv_progress2 and the bar; the TV start below reveals
            // four spacer views as well.
            case 0:
                GlossyActivity activity = this.activity;
                activity.adController.show();
                activity.findViewById(R.id.tv_progress2).setVisibility(View.VISIBLE);
                activity.seriesProgressBar.setVisibility(View.VISIBLE);
                activity.seriesProgress = 0;
                activity.seriesProgressBar.setProgress(activity.seriesProgress);
                activity.seriesHandler.postDelayed(new SeriesProgressTicker(this, 0), 20);
               return;
            default:
                GlossyActivity activity2 = this.activity;
                activity2.adController.show();
                activity2.findViewById(R.id.progress_space_third).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.progress_space_second).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.progress_space).setVisibility(View.VISIBLE);
                activity2.findViewById(R.id.progress_space_fourth).setVisibility(View.VISIBLE);
                activity2.tvProgressBar.setVisibility(View.VISIBLE);
                // Zeroing the counter before posting makes the waiting ticker start from 0 on each
                // request.
                activity2.tvProgress = 0;
                activity2.tvProgressBar.setProgress(activity2.tvProgress);
                activity2.tvHandler.postDelayed(new TvProgressTicker(this, 0), 20);
        }
    }
}
