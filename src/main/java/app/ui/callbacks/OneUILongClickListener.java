/*
 * Long-press handler for OneUIActivity's TV, movie and series date views. When the section's
 * stored date is set, it opens a confirmation dialog wired to a OneUISessionCallback that reloads
 * that section. Type 0 checks date_tv, 1 checks date_movies and any other value checks
 * date_series. Every branch returns false.
 */
package app.ui.callbacks;

import android.view.View;

import app.module.SettingsStore;
import config.AppConstants;
import dialogs.DialogHelper;
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUILongClickListener implements View.OnLongClickListener {

    public final int type;

    public final OneUIActivity activity;

    public OneUILongClickListener(OneUIActivity oneUIActivity, int type) {
        this.type = type;
        this.activity = oneUIActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        OneUIActivity oneUIActivity = this.activity;
        // Session types passed on: 0 stays 0 (TV) and 1 stays 1 (movies). Any other value becomes
        // 7, which OneUISessionCallback sends to its default branch and loadSeriesDate(). Every
        // branch passes the key "date_tv" to the dialog.
        switch (this.type) {
            case 0:
                SettingsStore settingsStore = oneUIActivity.settingsManager;
                int defaultValue = AppConstants.DEFAULT_VALUE;
                // An empty stored date means there is nothing to confirm, so no dialog appears.
                if (!settingsStore.getDate("date_tv").isEmpty()) {
                    DialogHelper.showConfirmDialog(oneUIActivity, "date_tv", new OneUISessionCallback(oneUIActivity, 0));
                }
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still follow.
                return false;
            case 1:
                SettingsStore settingsStore2 = oneUIActivity.settingsManager;
                int defaultValue2 = AppConstants.DEFAULT_VALUE;
                if (!settingsStore2.getDate("date_movies").isEmpty()) {
                    DialogHelper.showConfirmDialog(oneUIActivity, "date_tv", new OneUISessionCallback(oneUIActivity, 1));
                }
                return false;
            default:
                SettingsStore settingsStore3 = oneUIActivity.settingsManager;
                int defaultValue3 = AppConstants.DEFAULT_VALUE;
                if (!settingsStore3.getDate("date_series").isEmpty()) {
                    DialogHelper.showConfirmDialog(oneUIActivity, "date_tv", new OneUISessionCallback(oneUIActivity, 7));
                }
                return false;
        }
    }
}
