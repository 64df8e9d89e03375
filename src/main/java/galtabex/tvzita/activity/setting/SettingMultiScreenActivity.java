/*
 * Shows and saves a multi-screen toggle, plus a layout preview image chosen by the int preference
 * "screen_data". onCreate loads "is_screen" into the checkbox and wires the back and layout
 * buttons to MultiScreenClickListener. The save button gets a ClickHandler holding the checkbox,
 * and updateScreenImage then draws the preview. The back key here goes through onBackPressed
 * instead of finish.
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
import android.widget.ImageView;

import galtabex.tvzita.R;

import app.module.SettingsStore;

import app.settings.ui.MultiScreenClickListener;

import app.adapters.ClickHandler;

public class SettingMultiScreenActivity extends BaseActivity {
    public SettingsStore settings;
    public ImageView img;
    public static final int defaultValue = 0;
    
    @Override
    public final int getLayoutId() {
        return R.layout.mm2_multi_screen;
    }
    
    /**
     * Maps the stored layout code to a drawable: 1 to video3, 2 to video1, 3 to video2, 4 to
     * video4 and 5 to video5, with a missing key treated as 5. Any other code leaves the image
     * unchanged. It needs settings and img to be assigned first.
     */
    public final void updateScreenImage() {
        int screenData = ((SharedPreferences) settings.preferences).getInt("screen_data", 5);
        if (screenData == 1) {
            img.setImageResource(R.drawable.video3);
        } else if (screenData == 2) {
            img.setImageResource(R.drawable.video1);
        } else if (screenData == 3) {
            img.setImageResource(R.drawable.video2);
        } else if (screenData == 4) {
            img.setImageResource(R.drawable.video4);
        } else if (screenData == 5) {
            img.setImageResource(R.drawable.video5);
        }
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

        findViewById(R.id.setting_recycle_back).setOnClickListener(new MultiScreenClickListener(this, 0));
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.setting_recycle_back).setVisibility(View.GONE);

        settings = new SettingsStore(this);
        img = (ImageView) findViewById(R.id.img);
        CheckBox checkMultiScreen = (CheckBox) findViewById(R.id.check_multi_screen);
        // Defaults to true, so the toggle starts enabled on first run.
        boolean isScreenEnabled = ((SharedPreferences) settings.preferences).getBoolean("is_screen", true);
        checkMultiScreen.setChecked(isScreenEnabled);

        findViewById(R.id.btnMulti).setOnClickListener(new MultiScreenClickListener(this, 1));
        findViewById(R.id.save).setOnClickListener(
            new ClickHandler(this, 22, checkMultiScreen)
        );
        
        updateScreenImage();
        
        // On TV the checkbox takes the initial focus.
        if(Boolean.TRUE.equals(isTv)) findViewById(R.id.check_multi_screen).requestFocus();
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_BACK) {
                // BACK runs onBackPressed, so the activity's default back handling applies instead
                // of a direct finish.
                onBackPressed();
                return true;
            } if(keyCode == KeyEvent.KEYCODE_HOME) {
                AppUtils.openMenu(this);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
