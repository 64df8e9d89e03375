/*
 * Lets the user switch the 24-hour time format on or off through two radios, preselected from
 * SettingsStore.is24HourFormat. The radios get TimeFormatClickListener indices 1 and 2, the back
 * button gets 0, and save gets a ClickHandler holding the store.
 */
package galtabex.tvzita.activity.setting;

import base.BaseActivity;

import utils.AppUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import galtabex.tvzita.R;

import app.module.SettingsStore;

import app.settings.ui.TimeFormatClickListener;

import app.adapters.ClickHandler;

public class SettingTimeFormatActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Holds the stored choice read at startup; it starts true until onCreate overwrites it.
     */
    public boolean use24Hour = true;

    @Override
    public final int getLayoutId() {
        return R.layout.mm2_time_format;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Apply common settings via centralized helper
        AppUtils.applyLocale(this);
        AppUtils.applyDisplaySettings(this);
        AppUtils.hideSystemUi(this);

        findViewById(R.id.settings_main).setBackgroundResource(AppUtils.getBackgroundRes(this));

        findViewById(R.id.setting_recycle_back).setOnClickListener(new TimeFormatClickListener(this, 0));
        if(AppUtils.isTvDevice(this)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        SettingsStore settings = new SettingsStore(this);
        RadioGroup formatRadio = (RadioGroup) findViewById(R.id.format_group);
        
        use24Hour = settings.is24HourFormat();
        // The view ids are reused from the format layout: rad_ts stands for the 24-hour option and
        // rad_m3u for the other, so go by the id, not its name.
        if (use24Hour) {
            formatRadio.check(R.id.rad_ts);
        } else {
            formatRadio.check(R.id.rad_m3u);
        }

        // Indices follow the radio order: 1 for rad_m3u (not 24-hour) and 2 for rad_ts (24-hour).
        findViewById(R.id.rad_m3u).setOnClickListener(new TimeFormatClickListener(this, 1));
        findViewById(R.id.rad_ts).setOnClickListener(new TimeFormatClickListener(this, 2));

        findViewById(R.id.save).setOnClickListener(
            new ClickHandler(this, 23, settings)
        );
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
