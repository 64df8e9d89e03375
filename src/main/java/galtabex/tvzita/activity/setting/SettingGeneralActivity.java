/*
 * Edits the general options: the movie and live list limits, EPG autoplay, category order, server
 * EPG, and a text field prefilled from getUserAgent. Most values come from SettingsStore, but the
 * category-order flag is read from DatabaseHelper's preferences. The up, down and back buttons use
 * GeneralClickListener with this activity. The save listener receives the text field and the three
 * checkboxes and reads them when clicked. With a "playlist" source, the limit buttons and the
 * autoplay checkbox are hidden.
 */
package galtabex.tvzita.activity.setting;

import base.BaseActivity;

import utils.AppUtils;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import galtabex.tvzita.R;

import app.dispatch3.DatabaseHelper;

import app.module.SettingsStore;

import controls.GeneralClickListener;

import app.ui.handler.SettingsSaveClickListener;

public class SettingGeneralActivity extends BaseActivity {
    public TextView limitMovie;
    public TextView limitLive;
    public SettingsStore settings;
    /**
     * A second preference holder; here only the category-order flag is read from it.
     */
    public DatabaseHelper prefsHelper;
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.mm2_general_dialog;
    }

    /**
     * Both limits default to 20 when unset. It reads settings, limitMovie and limitLive, so it
     * must run after onCreate assigns all three.
     */
    public final void updateLimitTexts() {
        this.limitMovie.setText(String.valueOf(((SharedPreferences) this.settings.preferences).getInt("movie_limit",20)));
        this.limitLive.setText(String.valueOf(((SharedPreferences) this.settings.preferences).getInt("live_limit",20)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Apply common settings via centralized helper
        AppUtils.applyLocale(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.hideSystemUi(this);

        View mRootLayout = (View) findViewById(R.id.settings_main);
        mRootLayout.setBackgroundResource(AppUtils.getBackgroundRes(this));

        Boolean isTv = AppUtils.isTvDevice(this);

        findViewById(R.id.setting_recycle_back).setOnClickListener(new GeneralClickListener(this, 0));
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        settings = new SettingsStore(this);
        prefsHelper = new DatabaseHelper(this);
        this.limitMovie = (TextView) findViewById(R.id.txtLimitMovie);
        this.limitLive = (TextView) findViewById(R.id.txtLimitLive);
        CheckBox checkEPG = (CheckBox) findViewById(R.id.check_epg);
        checkEPG.setChecked(((SharedPreferences) this.settings.preferences).getBoolean("is_autoplay_epg",false));

        CheckBox checkCategoryOrder = (CheckBox) findViewById(R.id.check_category_order);
        // Read from prefsHelper's preferences, not from settings, so the two stores must agree on
        // where this key lives.
        checkCategoryOrder.setChecked(((SharedPreferences) this.prefsHelper.preferences).getBoolean("is_categories_order",false));

        CheckBox checkBox = (CheckBox) findViewById(R.id.check_server_epg);
        // The server EPG state comes from a SettingsStore method rather than a raw preference key.
        checkBox.setChecked(this.settings.isEpgEnabled());

        EditText txt_server_url = findViewById(R.id.txt_server_url);
        txt_server_url.setText(this.settings.getUserAgent());

        findViewById(R.id.btnDown).setOnClickListener(new GeneralClickListener(this, 1));
        findViewById(R.id.btnUP).setOnClickListener(new GeneralClickListener(this, 2));
        findViewById(R.id.save).setOnClickListener(
                new SettingsSaveClickListener(this, txt_server_url, checkEPG, checkCategoryOrder, checkBox)
        );
        // Placed after the stores and text views exist, since it reads all of them.
        updateLimitTexts();

        // In playlist mode the limit texts stay visible; only the buttons that change them and the
        // autoplay checkbox are hidden.
        if(settings.getSourceType().equals("playlist")) {
            findViewById(R.id.btnDown).setVisibility(View.GONE);
            findViewById(R.id.btnUP).setVisibility(View.GONE);
            checkEPG.setVisibility(View.GONE);
        }
        // On TV the autoplay checkbox takes the initial focus.
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.check_epg).requestFocus();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } if(keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.openMenu(this);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
