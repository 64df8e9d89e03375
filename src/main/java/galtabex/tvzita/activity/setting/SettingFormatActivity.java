/*
 * Lets the user pick the live stream format from three radio options stored as the int preference
 * "live_format". onCreate preselects the radio matching the stored value and gives each radio, and
 * the back button, its own FormatClickListener index. The SettingsStore goes to the save
 * ClickHandler. The liveFormat field holds the value read at startup.
 */
package galtabex.tvzita.activity.setting;

import base.BaseActivity;

import utils.AppUtils;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import galtabex.tvzita.R;

import app.module.SettingsStore;

import app.settings.ui.FormatClickListener;

import app.adapters.ClickHandler;

public class SettingFormatActivity extends BaseActivity {
    /**
     * Stored format code: 1 selects rad_ts, 2 selects rad_m3u8, and anything else selects rad_m3u.
     */
    public int liveFormat = 0;
    public static final int defaultValue = 0;
    
    @Override
    public final int getLayoutId() {
        return R.layout.mm2_live_format;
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

        findViewById(R.id.setting_recycle_back).setOnClickListener(new FormatClickListener(this, 0));
        if(AppUtils.isTvDevice(this)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        // A local store rather than a field; only the save handler keeps a reference to it.
        SettingsStore settings = new SettingsStore(this);
        RadioGroup formatRadio = (RadioGroup) findViewById(R.id.format_group);
        
        liveFormat = ((SharedPreferences) settings.preferences).getInt("live_format", defaultValue);
        // Example: a stored 2 checks rad_m3u8, while a missing key gives defaultValue 0 and falls
        // through to rad_m3u, as would an unknown value such as 7.
        if (liveFormat == 1) {
            formatRadio.check(R.id.rad_ts);
        } else if (liveFormat == 2) {
            formatRadio.check(R.id.rad_m3u8);
        } else {
            formatRadio.check(R.id.rad_m3u);
        }
        
        // Listener indices 1 to 3 follow the same m3u, ts, m3u8 order as the stored codes 0, 1 and
        // 2.
        findViewById(R.id.rad_m3u).setOnClickListener(new FormatClickListener(this, 1));
        findViewById(R.id.rad_ts).setOnClickListener(new FormatClickListener(this, 2));
        findViewById(R.id.rad_m3u8).setOnClickListener(new FormatClickListener(this, 3));
        
        findViewById(R.id.save).setOnClickListener(
            new ClickHandler(this, 21, settings)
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
