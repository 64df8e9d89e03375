/*
 * Lets the user choose which content kinds update automatically (live, movies, series) and shows
 * an hours interval, all backed by SettingsStore preferences. onCreate loads the three stored
 * flags into checkboxes and wires the back and hours-decrease buttons to AutomationClickListener
 * with this activity. It wires the save button to a listener that gets the checkboxes themselves,
 * so their state is read at click time. updateHoursText then displays the stored interval.
 */
package galtabex.tvzita.activity.setting;

import listeners.AutomationSaveClickListener;

import base.BaseActivity;

import utils.AppUtils;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import galtabex.tvzita.R;

import app.module.SettingsStore;

import app.settings.ui.AutomationClickListener;

public class SettingAutomationActivity extends BaseActivity {
    public TextView hoursText;
    public SettingsStore settings;
    public static final int defaultValue = 0;
    
    @Override
    public final int getLayoutId() {
        return R.layout.mm2_auto_screen;
    }
    
    /**
     * Reads the int stored under "add_data", defaulting to 5, and appends " Horas"; with nothing
     * stored the text is "5 Horas". It needs both settings and hoursText, so it can only be called
     * after onCreate has assigned them.
     */
    public final void updateHoursText() {
        int data = ((SharedPreferences) settings.preferences).getInt("add_data", 5);
        hoursText.setText(String.valueOf(data) + " Horas");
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

        Boolean isTv;
        isTv = AppUtils.isTvDevice(this);

        findViewById(R.id.setting_recycle_back).setOnClickListener(new AutomationClickListener(this, 0));
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        settings = new SettingsStore(this);
        hoursText = (TextView) findViewById(R.id.txt_hours);
        CheckBox checkLive = (CheckBox) findViewById(R.id.check_live);
        // Each flag defaults to true, so on first run all three boxes start checked.
        checkLive.setChecked(((SharedPreferences) settings.preferences).getBoolean("auto_update_live", true));
        
        CheckBox checkMovies = (CheckBox) findViewById(R.id.check_movie);
        checkMovies.setChecked(((SharedPreferences) settings.preferences).getBoolean("auto_update_movies", true));
        
        CheckBox checkSeries = (CheckBox) findViewById(R.id.check_series);
        checkSeries.setChecked(((SharedPreferences) settings.preferences).getBoolean("auto_update_series", true));

        // Only a decrease control for the hours is wired on this screen.
        findViewById(R.id.autoHoursLess).setOnClickListener(new AutomationClickListener(this, 1));

        findViewById(R.id.save).setOnClickListener(new AutomationSaveClickListener(this, checkLive, checkMovies, checkSeries, 1));
        
        updateHoursText();
        
        // On TV the first checkbox takes focus so remote navigation has a starting point.
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.check_live).requestFocus();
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
