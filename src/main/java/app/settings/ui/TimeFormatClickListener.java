/*
 * Click handler for the time-format settings activity. Kind 0 finishes it, kind 1 clears its
 * use24Hour flag, and any other kind sets the flag. Only the activity field changes; nothing here
 * saves the choice.
 */
package app.settings.ui;

import android.view.View;

import galtabex.tvzita.activity.setting.SettingTimeFormatActivity;

public final class TimeFormatClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingTimeFormatActivity activity;

    public TimeFormatClickListener(SettingTimeFormatActivity settingTimeFormatActivity, int kind) {
        this.kind = kind;
        this.activity = settingTimeFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingTimeFormatActivity settingTimeFormatActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = SettingTimeFormatActivity.defaultValue;
                settingTimeFormatActivity.finish();
                return;
            case 1:
                settingTimeFormatActivity.use24Hour = false;
                return;
            // Every kind above 1, and any negative kind, selects the 24-hour format.
            default:
                settingTimeFormatActivity.use24Hour = true;
                return;
        }
    }
}
