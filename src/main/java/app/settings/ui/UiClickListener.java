/*
 * Click handler for the UI settings activity. Kind 0 finishes it, while the other kinds switch the
 * theme page through applyThemeSettings. Kind 1 targets page 0 with FALSE, while kind 2 targets
 * page 2, kind 3 page 3 and any other kind page 1, each with TRUE. The call is skipped when
 * themeEngine already reports the target page.
 */
package app.settings.ui;

import android.view.View;

import galtabex.tvzita.activity.setting.SettingUIActivity;

public final class UiClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingUIActivity activity;

    public UiClickListener(SettingUIActivity settingUIActivity, int kind) {
        this.kind = kind;
        this.activity = settingUIActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingUIActivity settingUIActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultMode = SettingUIActivity.defaultMode;
                settingUIActivity.finish();
                return;
            case 1:
                // The guard keeps the settings from being applied again, so a click on the button
                // for the current page does nothing.
                if (settingUIActivity.themeEngine.getThemePage() != 0) {
                    settingUIActivity.applyThemeSettings(Boolean.FALSE, 0);
                    return;
                }
                return;
            case 2:
                if (settingUIActivity.themeEngine.getThemePage() != 2) {
                    settingUIActivity.applyThemeSettings(Boolean.TRUE, 2);
                    return;
                }
                return;
            case 3:
                if (settingUIActivity.themeEngine.getThemePage() != 3) {
                    settingUIActivity.applyThemeSettings(Boolean.TRUE, 3);
                    return;
                }
                return;
            default:
                if (settingUIActivity.themeEngine.getThemePage() != 1) {
                    settingUIActivity.applyThemeSettings(Boolean.TRUE, 1);
                    return;
                }
                return;
        }
    }
}
