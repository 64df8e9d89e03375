/*
 * Handles a long click on one of the BlackPanther date entries: kind 0 checks the TV date, 1 the
 * movies date and any other value the series date. A non-empty stored date opens a confirmation
 * dialog whose result goes to a BlackPanther session callback bound to the same activity.
 */
package app.ui.callbacks;

import android.view.View;

import config.AppConstants;
import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.BlackPantherActivity;

/**
 * Long-click handlers for BlackPanther's date entries; they open a dialog only when the date is set.
 */
public final class DateLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final BlackPantherActivity activity;

    public DateLongClickListener(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        BlackPantherActivity a = activity;
        switch (kind) {
            case 0: {
                int flag = AppConstants.DEFAULT_FLAG;
                // An empty stored date means there is nothing to confirm, so the click ends
                // without a dialog.
                if (!a.settingsManager.getDate("date_tv").isEmpty()) {
                    // The callback kind does not follow the listener kind: TV uses 0, movies 2 and
                    // series 1.
                    DialogHelper.showConfirm(a, "date_tv", new BlackPantherSessionCallback(a, 0));
                }
                break;
            }
            case 1: {
                int flag = AppConstants.DEFAULT_FLAG;
                if (!a.settingsManager.getDate("date_movies").isEmpty()) {
                    DialogHelper.showConfirm(a, "date_tv", new BlackPantherSessionCallback(a, 2));
                }
                break;
            }
            default: {
                int flag = AppConstants.DEFAULT_FLAG;
                if (!a.settingsManager.getDate("date_series").isEmpty()) {
                    DialogHelper.showConfirm(a, "date_tv", new BlackPantherSessionCallback(a, 1));
                }
                break;
            }
        }
        // Returning false reports the long click as not consumed, in every branch, whether or not
        // a dialog was opened.
        return false;
    }
}
