/*
 * Shows a landscape info screen whose author, email, website, contact and description fields are
 * filled from stored preferences, and whose version label is a fixed string. onCreate works in a
 * set order: orientation, window and system-UI handling, and language are applied before any view
 * is looked up, and then the views are bound and filled once. Back and home key presses are
 * handled here, and all other keys go to the base class.
 */
package galtabex.tvzita.activity;

import listeners.ActionClickListener;

import base.BaseActivity;

import utils.AppUtils;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import galtabex.tvzita.R;

import app.module.SettingsStore;

public class AboutUsActivity extends BaseActivity{

    public SettingsStore prefsHolder;
    public TextView authorView,emailView,websiteView,contactView,descriptionView,versionView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);

        AppUtils.applyLanguage(this);


        findViewById(R.id.main_bg).setBackgroundResource(AppUtils.getBackground(this));
        // The top image gets an action listener with code 12, but the image is hidden on TV
        // devices, so the listener only matters on other devices.
        findViewById(R.id.img_top).setOnClickListener(new ActionClickListener(12,this));
        if(AppUtils.isTvDevice(this)){
            findViewById(R.id.img_top).setVisibility(View.GONE);

        }

             /**
         * Initialize Activity
         */
        prefsHolder =new SettingsStore(this);

        authorView =  findViewById(R.id.textViewAboutUs_Author_Value);
        emailView =  findViewById(R.id.textViewAboutUs_Email_Value);
        websiteView =  findViewById(R.id.textViewAboutUs_Website_Value);
        contactView =  findViewById(R.id.textViewAboutUs_Contact_Value);
        descriptionView =  findViewById(R.id.textViewAboutUs_Description_Value);
        versionView =  findViewById(R.id.textViewAboutUs_Version_Value);

        // For each key, a missing value reads as "" and a value that is blank after trimming is
        // shown as "". Any other value is shown as stored, without trimming, so " x " appears with
        // its spaces.
        authorView.setText(!((SharedPreferences) prefsHolder.preferences).getString("app_author", "").trim().isEmpty()?((SharedPreferences) prefsHolder.preferences).getString("app_author", ""):"");
        emailView.setText(!((SharedPreferences) prefsHolder.preferences).getString("app_email", "").trim().isEmpty()?((SharedPreferences) prefsHolder.preferences).getString("app_email", ""):"");
        websiteView.setText(!((SharedPreferences) prefsHolder.preferences).getString("app_website", "").trim().isEmpty()?((SharedPreferences) prefsHolder.preferences).getString("app_website", ""):"");
        contactView.setText(!((SharedPreferences) prefsHolder.preferences).getString("app_contact", "").trim().isEmpty()?((SharedPreferences) prefsHolder.preferences).getString("app_contact", ""):"");
        descriptionView.setText(!((SharedPreferences) prefsHolder.preferences).getString("app_description", "").trim().isEmpty()?((SharedPreferences) prefsHolder.preferences).getString("app_description", ""):"");
        versionView.setText("1.5.3");



    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only key-down events are intercepted. Returning true keeps the base class from also
        // handling back or home.
        if (event.getAction()==KeyEvent.ACTION_DOWN) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;

                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(AboutUsActivity.this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_about_us;
    }
}
