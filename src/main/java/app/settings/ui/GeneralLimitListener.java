/*
 * Selection callback that stores the picked number under "live_limit" for kind 0 or under
 * "movie_limit" for any other kind. It writes through the SharedPreferences.Editor held in the
 * activity's settings.storage field, then asks the general settings activity to refresh its limit
 * texts.
 */
package app.settings.ui;

import picker.SelectionCallback;

import android.content.SharedPreferences;

import galtabex.tvzita.activity.setting.SettingGeneralActivity;

public final class GeneralLimitListener implements SelectionCallback {
    public final int kind;
    public final SettingGeneralActivity activity;

    public GeneralLimitListener(SettingGeneralActivity settingGeneralActivity, int kind) {
        this.kind = kind;
        this.activity = settingGeneralActivity;
    }

    @Override
    public final void onSelected(int limit) {
        switch (this.kind) {
            case 0: {
                SettingGeneralActivity settingGeneralActivity = this.activity;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingGeneralActivity.settings.storage;
                editor.putInt("live_limit", limit);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the refresh that follows can already see the new limit.
                editor.apply();
                settingGeneralActivity.updateLimitTexts();
                return;
            }
            default: {
                SettingGeneralActivity settingGeneralActivity = this.activity;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingGeneralActivity.settings.storage;
                editor.putInt("movie_limit", limit);
                editor.apply();
                settingGeneralActivity.updateLimitTexts();
                return;
            }
        }
    }
}
