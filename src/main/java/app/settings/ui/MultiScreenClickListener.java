/*
 * Click handler for the multi-screen settings activity. Kind 0 acts like the back button, and any
 * other kind opens the multi-screen dialog through DialogHelper. The dialog also receives a
 * ContextHolder built with code 19 around the same activity.
 */
package app.settings.ui;

import android.view.View;

import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;

import app.callbacks.ContextHolder;
import dialogs.DialogHelper;

public final class MultiScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingMultiScreenActivity activity;

    public MultiScreenClickListener(SettingMultiScreenActivity settingMultiScreenActivity, int kind) {
        this.kind = kind;
        this.activity = settingMultiScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingMultiScreenActivity settingMultiScreenActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = SettingMultiScreenActivity.defaultValue;
                // Using onBackPressed rather than finish lets any back handling the activity
                // defines run too.
                settingMultiScreenActivity.onBackPressed();
                return;
            }
            default: {
                int defaultValue = SettingMultiScreenActivity.defaultValue;
                settingMultiScreenActivity.getClass();
                DialogHelper.showMultiScreenDialog(settingMultiScreenActivity, new ContextHolder(19, settingMultiScreenActivity));
                return;
            }
        }
    }
}
