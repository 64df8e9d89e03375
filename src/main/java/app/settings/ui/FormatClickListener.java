/*
 * Click handler for the format settings activity. Kind 0 finishes it, kinds 1 and 2 set its
 * liveFormat to 0 and 1, and any other kind sets liveFormat to 2. The value is only assigned to
 * the activity field; nothing here saves it or applies it.
 */
package app.settings.ui;

import android.view.View;

import galtabex.tvzita.activity.setting.SettingFormatActivity;

public final class FormatClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingFormatActivity activity;

    public FormatClickListener(SettingFormatActivity settingFormatActivity, int kind) {
        this.kind = kind;
        this.activity = settingFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingFormatActivity settingFormatActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultValue = SettingFormatActivity.defaultValue;
                settingFormatActivity.finish();
                return;
            case 1:
                settingFormatActivity.liveFormat = 0;
                return;
            case 2:
                settingFormatActivity.liveFormat = 1;
                return;
            default:
                settingFormatActivity.liveFormat = 2;
                return;
        }
    }
}
