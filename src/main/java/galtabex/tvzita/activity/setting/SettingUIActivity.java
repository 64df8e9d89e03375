/*
 * Shows a landscape settings screen that fills check boxes with UI options read from SettingsStore
 * and hides some of them depending on login type, download support and the stored theme value. It
 * also marks one of four theme tabs as selected, using the page ThemeEngine has stored. The save
 * button hands all eight check boxes to ThemeSaveClickListener. The back image and the four tabs
 * each get a UiClickListener that carries this activity and an index. applyThemeSettings writes a
 * new mode and page to ThemeEngine, raises the shared AppConstants.isThemeChanged flag and
 * recreates the activity, so onCreate reads everything again and repaints the tabs.
 */
package galtabex.tvzita.activity.setting;

import base.BaseActivity;

import config.AppConstants;

import utils.AppUtils;

import compat.ServiceLocator;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import app.dispatch3.ThemeColors;

import app.module.SettingsStore;

import app.settings.ui.ThemeSaveClickListener;

import app.settings.ui.UiClickListener;

import galtabex.tvzita.R;

public class SettingUIActivity extends BaseActivity {

    /**
     * Fallback for the "is_theme" preference when it has never been written; with 0 the snow box
     * is hidden, the common panel is hidden and focus starts on the category-view box.
     */
    public final static int defaultMode = 0;
    /**
     * Tabs are kept as fields, but their highlight is set only once, at the end of onCreate, from
     * the page stored in ThemeEngine.
     */
    public TextView themeTabOne, themeTabTwo, themeTabThree, themeTabFour;

    public SettingsStore settingsManager;
    public ThemeEngine themeEngine;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_ux;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation is locked before the window, decor and screen helpers run; the lint
        // suppression on this method covers this call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDecor(this);
        AppUtils.setupScreen(this);
        findViewById(R.id.cl_main).setBackgroundResource(AppUtils.getBackgroundResource(this));

        Boolean isTv = AppUtils.isTvBox(this);
        themeEngine = new ThemeEngine(this);

        findViewById(R.id.img_back).setOnClickListener(new UiClickListener(this, 0));

        // On a TV box the back image keeps its listener but is removed from the layout, so it
        // cannot be clicked or focused.
        if (Boolean.TRUE.equals(isTv)) {
            findViewById(R.id.img_back).setVisibility(View.GONE);
        }

        // Home and account boxes use the store's own getters; the others read its preferences
        // object directly and default to true, so a fresh install shows them ticked.
        settingsManager = new SettingsStore(SettingUIActivity.this);
        CheckBox checkBox1 = findViewById(R.id.cb1);
        CheckBox checkBox2 = findViewById(R.id.cb2);

        checkBox1.setChecked(settingsManager.isHomeOptionEnabled());
        checkBox2.setChecked(settingsManager.isAccountOptionEnabled());

        CheckBox categoryViewWall = findViewById(R.id.cb_category_view_wall);
        // The cast assumes the preferences field holds a SharedPreferences instance; it is
        // repeated for every direct read below.
        categoryViewWall.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("ui_card_title", true));

        CheckBox cb_cast = findViewById(R.id.cb_cast);
        cb_cast.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("ui_cast", true));

        CheckBox checkBoxDownload = findViewById(R.id.cb_download);
        checkBoxDownload.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("ui_download", true));
        // The download box is still ticked from preferences when hidden, so the save listener
        // still receives its stored state.
        if (!settingsManager.isDownloadEnabled()) {
            checkBoxDownload.setVisibility(View.GONE);
        }

        // One stored theme value drives two choices: 6 shows the snow box and the common panel, 1,
        // 4, 5 or 7 show only the panel, and any other value such as 2 shows neither.
        int checkTheme = ((SharedPreferences) settingsManager.preferences).getInt("is_theme", defaultMode);
        CheckBox cbSnow = findViewById(R.id.cb_snow);
        cbSnow.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("switch_snow_fall", true));
        if (checkTheme == 6) {
            cbSnow.setVisibility(View.VISIBLE);
        } else {
            cbSnow.setVisibility(View.GONE);
        }

        CheckBox cbSubtitle = findViewById(R.id.cb_subtitle);
        CheckBox cbVRMode = findViewById(R.id.cb_vr);

        cbSubtitle.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("ui_player_subtitle", true));
        cbVRMode.setChecked(((SharedPreferences) settingsManager.preferences).getBoolean("ui_player_vr", true));

        // The listener receives the views themselves, not their values, so it sees whatever state
        // they hold at click time, hidden boxes included.
        findViewById(R.id.btn_save).setOnClickListener(new ThemeSaveClickListener(
                this,
                categoryViewWall,
                checkBoxDownload,
                cb_cast,
                checkBox1,
                checkBox2,
                cbSubtitle,
                cbVRMode,
                cbSnow
        ));

        // hide if playlist only
        if (settingsManager.getLoginType().equals("playlist")) {
            // Hides the account option for playlist logins; equals is called on getLoginType's
            // result, so a null login type would throw here.
            checkBox2.setVisibility(View.GONE);
        }

        // Focus goes to the common panel when it is shown and otherwise to the category-view box,
        // so a remote always has a starting point.
        if (checkTheme == 1 || checkTheme == 4 || checkTheme == 5 || checkTheme == 6 || checkTheme == 7) {
            findViewById(R.id.ll_common).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_common).requestFocus();
        } else {
            findViewById(R.id.ll_common).setVisibility(View.GONE);
            findViewById(R.id.cb_category_view_wall).requestFocus();
        }


        themeTabOne = findViewById(R.id.t_theme_tab1);
        themeTabTwo = findViewById(R.id.t_theme_tab2);
        themeTabFour = findViewById(R.id.t_theme_tab4);
        themeTabThree = findViewById(R.id.t_theme_tab3);

        // Tab indices 1 to 4 follow the tab numbers; the back image uses 0.
        themeTabOne.setOnClickListener(new UiClickListener(this, 1));
        themeTabTwo.setOnClickListener(new UiClickListener(this, 2));
        themeTabThree.setOnClickListener(new UiClickListener(this, 3));
        themeTabFour.setOnClickListener(new UiClickListener(this, 4));

        // Maps the stored page to the highlighted tab: page 0 marks tab one, 1 marks tab four, 2
        // marks tab two and 3 marks tab three. The marked tab gets bg_main and white text, and the
        // rest get bg_tab and the theme text colour. Any other page leaves the layout's own
        // styling.
        int getChPage = themeEngine.getThemePage();
        if (getChPage == 0){
            themeTabOne.setBackgroundResource(R.drawable.bg_main);
            themeTabTwo.setBackgroundResource(R.drawable.bg_tab);
            themeTabThree.setBackgroundResource(R.drawable.bg_tab);
            themeTabFour.setBackgroundResource(R.drawable.bg_tab);
            themeTabOne.setTextColor(ServiceLocator.getColor(this, R.color.white));
            themeTabTwo.setTextColor(ThemeColors.getTextColor(this));
            themeTabThree.setTextColor(ThemeColors.getTextColor(this));
            themeTabFour.setTextColor(ThemeColors.getTextColor(this));
        } else if (getChPage == 1){
            themeTabOne.setBackgroundResource(R.drawable.bg_tab);
            themeTabTwo.setBackgroundResource(R.drawable.bg_tab);
            themeTabThree.setBackgroundResource(R.drawable.bg_tab);
            themeTabFour.setBackgroundResource(R.drawable.bg_main);
            themeTabOne.setTextColor(ThemeColors.getTextColor(this));
            themeTabTwo.setTextColor(ThemeColors.getTextColor(this));
            themeTabThree.setTextColor(ThemeColors.getTextColor(this));
            themeTabFour.setTextColor(ServiceLocator.getColor(this, R.color.white));
        } else if (getChPage == 2){
            themeTabOne.setBackgroundResource(R.drawable.bg_tab);
            themeTabTwo.setBackgroundResource(R.drawable.bg_main);
            themeTabThree.setBackgroundResource(R.drawable.bg_tab);
            themeTabFour.setBackgroundResource(R.drawable.bg_tab);
            themeTabOne.setTextColor(ThemeColors.getTextColor(this));
            themeTabTwo.setTextColor(ServiceLocator.getColor(this, R.color.white));
            themeTabThree.setTextColor(ThemeColors.getTextColor(this));
            themeTabFour.setTextColor(ThemeColors.getTextColor(this));
        } else if (getChPage == 3){
            themeTabOne.setBackgroundResource(R.drawable.bg_tab);
            themeTabTwo.setBackgroundResource(R.drawable.bg_tab);
            themeTabThree.setBackgroundResource(R.drawable.bg_main);
            themeTabFour.setBackgroundResource(R.drawable.bg_tab);
            themeTabOne.setTextColor(ThemeColors.getTextColor(this));
            themeTabTwo.setTextColor(ThemeColors.getTextColor(this));
            themeTabThree.setTextColor(ServiceLocator.getColor(this, R.color.white));
            themeTabFour.setTextColor(ThemeColors.getTextColor(this));
        }
    }

    /**
     * The Boolean goes to setThemeMode unchanged, so a null reaches ThemeEngine as is. Recreating
     * makes onCreate repaint the tabs from the new page.
     */
    public final void applyThemeSettings(Boolean checkBoxDL, int themeType) {
        themeEngine.setThemeMode(checkBoxDL);
        themeEngine.setThemePage(themeType);

        AppConstants.isThemeChanged = true;
        recreate();
    }
}
