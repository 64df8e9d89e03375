/*
 * Saves the eight checkboxes of the UI settings screen when clicked. It first swaps the visibility
 * of two views, then writes each checkbox state under its own preference key in four apply()
 * batches through the editor in the activity's settingsManager storage. After that it sets
 * AppConstants.uiChanged to TRUE and schedules a DelayedActionTask with code 10 for the activity,
 * to run half a second later.
 */
package app.settings.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import galtabex.tvzita.activity.setting.SettingUIActivity;

import app.module.SettingsStore;
import app.player.listeners.DelayedActionTask;
import config.AppConstants;

public final class ThemeSaveClickListener implements View.OnClickListener {
    public final SettingUIActivity activity;
    public final CheckBox cardTitleBox;
    public final CheckBox castBox;
    public final CheckBox downloadBox;
    public final CheckBox shimmerDetailsBox;
    public final CheckBox shimmerHomeBox;
    public final CheckBox snowBox;
    public final CheckBox subtitleBox;
    public final CheckBox vrBox;

    /**
     * The parameter order differs from the field order: download comes before cast, and the two
     * shimmer boxes follow it, so callers must pass the boxes in exactly this order.
     */
    public ThemeSaveClickListener(SettingUIActivity activity, CheckBox cardTitleBox, CheckBox downloadBox, CheckBox castBox, CheckBox shimmerHomeBox, CheckBox shimmerDetailsBox, CheckBox subtitleBox, CheckBox vrBox, CheckBox snowBox) {
        this.activity = activity;
        this.cardTitleBox = cardTitleBox;
        this.downloadBox = downloadBox;
        this.castBox = castBox;
        this.shimmerHomeBox = shimmerHomeBox;
        this.shimmerDetailsBox = shimmerDetailsBox;
        this.subtitleBox = subtitleBox;
        this.vrBox = vrBox;
        this.snowBox = snowBox;
    }

    @Override
    public final void onClick(View view) {
        int defaultMode = SettingUIActivity.defaultMode;
        SettingUIActivity settingUIActivity = this.activity;
        // Both views are looked up by resource id on the activity; the first is hidden and the
        // second shown before anything is saved.
        settingUIActivity.findViewById(2131428458).setVisibility(View.GONE);
        settingUIActivity.findViewById(2131428142).setVisibility(View.VISIBLE);
        SettingsStore uiStore = settingUIActivity.settingsManager;
        boolean cardTitle = this.cardTitleBox.isChecked();
        boolean download = this.downloadBox.isChecked();
        boolean cast = this.castBox.isChecked();
        // All four blocks read the same settingsManager field, and each calls apply() on its own
        // batch of keys.
        SharedPreferences.Editor uiEditor = (SharedPreferences.Editor) uiStore.storage;
        uiEditor.putBoolean("ui_card_title", cardTitle);
        uiEditor.putBoolean("ui_download", download);
        uiEditor.putBoolean("ui_cast", cast);
        uiEditor.apply();
        SettingsStore shimmerStore = settingUIActivity.settingsManager;
        boolean shimmerHome = this.shimmerHomeBox.isChecked();
        boolean shimmerDetails = this.shimmerDetailsBox.isChecked();
        SharedPreferences.Editor shimmerEditor = (SharedPreferences.Editor) shimmerStore.storage;
        shimmerEditor.putBoolean("shimmer_home", shimmerHome);
        shimmerEditor.putBoolean("shimmer_details", shimmerDetails);
        shimmerEditor.apply();
        SettingsStore playerStore = settingUIActivity.settingsManager;
        boolean subtitle = this.subtitleBox.isChecked();
        boolean vr = this.vrBox.isChecked();
        SharedPreferences.Editor playerEditor = (SharedPreferences.Editor) playerStore.storage;
        playerEditor.putBoolean("ui_player_subtitle", subtitle);
        playerEditor.putBoolean("ui_player_vr", vr);
        playerEditor.apply();
        SettingsStore settingsStore = settingUIActivity.settingsManager;
        boolean isChecked = this.snowBox.isChecked();
        settingsStore.getClass();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsStore.storage;
        editor.putBoolean("switch_snow_fall", isChecked);
        editor.apply();
        // The flag is set only after all four batches have been applied.
        AppConstants.uiChanged = Boolean.TRUE;
        // new Handler() binds to the looper of the calling thread, which for a click is the UI
        // thread, and the task runs after 500 ms.
        new Handler().postDelayed(new DelayedActionTask(10, settingUIActivity), 500);
    }
}
