/*
 * Handles a long press on one of the activity's date views: mode 0 for TV, 1 for movies and any
 * other mode for series. When that section's stored date is present, it opens a refresh dialog and
 * hands it a sign-out handler whose perform mode fetches the matching data: 1 for TV, 0 for movies
 * and 7 for series.
 */
package app.ui.callbacks;

import android.view.View;

import config.AppConstants;
import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.VUIActivity;

public final class DateLongClickListener2 implements View.OnLongClickListener {
    public final int mode;
    public final VUIActivity activity;

    public DateLongClickListener2(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        VUIActivity activity = this.activity;

        switch (mode) {
            case 0:

                VUIActivity activity2 = activity;

                int tvValue = AppConstants.VALUE;

                // An empty date, which is what clearDate leaves after a failed download, skips the
                // dialog.
                if (!activity2.settingsManager.getDate("date_tv").isEmpty()) {
                    DialogHelper.showRefreshDialog(activity2, "date_tv", new VUISignOutHandler(activity2, 1));
                }
                // Returning false leaves the event unconsumed, in every mode and whether or not
                // the dialog opened.
                return false;
            case 1:
                VUIActivity activity3 = activity;

                int moviesValue = AppConstants.VALUE;

                if (!activity3.settingsManager.getDate("date_movies").isEmpty()) {
                    DialogHelper.showRefreshDialog(activity3, "date_tv", new VUISignOutHandler(activity3, 0));
                }
                return false;
            default:
                VUIActivity activity4 = activity;

                int seriesValue = AppConstants.VALUE;

                if (!activity4.settingsManager.getDate("date_series").isEmpty()) {

                    // Mode 7 falls into the handler's default branch, which fetches series data.
                    DialogHelper.showRefreshDialog(activity4, "date_tv", new VUISignOutHandler(activity4, 7));
                }
                return false;
        }

    }
}
