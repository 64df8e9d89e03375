/*
 * Handles a long press on one of three date sections chosen by mode: 0 reads the stored "date_tv",
 * 1 reads "date_movies" and any other value reads "date_series". When that date is non-empty it
 * opens a dialog through DialogHelper with a ChristmasSignOutHandler given code 3, 2 or 1. When
 * the date is empty nothing happens.
 */
package app.ui.callbacks;

import android.view.View;

import config.AppConstants;
import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;

public final class ChristmasDateLongClickListener implements View.OnLongClickListener {
    /**
     * Section selector fixed at construction; 0 is TV, 1 is movies, and every other value falls to
     * the series branch.
     */
    public final int mode;
    public final ChristmasUIActivity activity;

    public ChristmasDateLongClickListener(ChristmasUIActivity christmasUIActivity, int i) {
        this.mode = i;
        this.activity = christmasUIActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                int flag = AppConstants.FLAG;
                String date = activity.sessionManager.getDate("date_tv");
                if (!date.isEmpty()) {
                    DialogHelper.show(activity, "date_tv", new ChristmasSignOutHandler(activity, 3));
                    return false;
                }
                return false;
            }
            case 1: {
                int flag = AppConstants.FLAG;
                String date = activity.sessionManager.getDate("date_movies");
                if (!date.isEmpty()) {
                    // The dialog key is the same literal in all three branches; sections differ
                    // only in the date key read and the handler code, here 2.
                    DialogHelper.show(activity, "date_tv", new ChristmasSignOutHandler(activity, 2));
                    return false;
                }
                return false;
            }
            default: {
                int flag = AppConstants.FLAG;
                String date = activity.sessionManager.getDate("date_series");
                if (!date.isEmpty()) {
                    DialogHelper.show(activity, "date_tv", new ChristmasSignOutHandler(activity, 1));
                    return false;
                }
                return false;
            }
        }
    }
}
