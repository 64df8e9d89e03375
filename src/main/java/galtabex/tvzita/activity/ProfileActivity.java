/*
 * Shows a read-only account profile screen from values saved in the "streambox_sph" preferences:
 * masked username and device name, connection usage, formatted expiry date, a message and an
 * active or inactive status. onCreate sets up orientation, window, display and language, then
 * fills each view from preferences, and onKeyDown maps Back and Home keys.
 */
package galtabex.tvzita.activity;

import listeners.ActionClickListener;

import base.BaseActivity;

import utils.AppUtils;

import security.PasswordHasher;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import galtabex.tvzita.R;

public class  ProfileActivity   extends BaseActivity{
    public static final int MODE_NONE = 0;

    /**
     * Exactly one of these two views is visible after onCreate, chosen by the saved status.
     */
    public TextView activeStatusView;
    public TextView inactiveStatusView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupLanguage(this);
        PasswordHasher pf = new PasswordHasher(this,24);
        // Missing keys fall back to empty strings, so with "active_cons" "2" and "max_connections"
        // "5" the usage line reads "2 / 5", but with neither saved it reads " / ".
        SharedPreferences prefs = getSharedPreferences("streambox_sph", MODE_NONE);
        prefs.edit();



        findViewById(R.id.epl_pr_main).setBackgroundResource(AppUtils.getBackgroundResource(this));

        View back_btn=findViewById(R.id.activity_back_btn);
        back_btn.setOnClickListener(new ActionClickListener(17,this));
        if(AppUtils.shouldHideBackButton(this)){
            back_btn.setVisibility(View.GONE);
        }
        activeStatusView = (TextView)findViewById(R.id.active_status);
        inactiveStatusView = (TextView)findViewById(R.id.inactive_status);

        ((TextView)findViewById(R.id.editText)).setText(pf.mask(prefs.getString("username", "")));
        ((TextView)findViewById(R.id.sub_active)).setText(prefs.getString("active_cons","") + " / " + prefs.getString("max_connections",""));
        ((TextView)findViewById(R.id.sub_expire)).setText(AppUtils.formatDate(prefs.getString("exp_date","0"),"dd, MMMM yyyy"));
        ((TextView)findViewById(R.id.device_name)).setText(pf.mask(prefs.getString("any_name", "")));
        ((TextView)findViewById(R.id.editText6)).setText(prefs.getString("message", ""));

        // The match is exact and case-sensitive; any other value, including "" when no status is
        // saved, shows the inactive view carrying that raw text.
        String status = prefs.getString("status", "");
        if(status.equals("Active")){
            activeStatusView.setVisibility(View.VISIBLE);
            inactiveStatusView.setVisibility(View.GONE);
        }else{
            activeStatusView.setVisibility(View.GONE);
            inactiveStatusView.setVisibility(View.VISIBLE);
            inactiveStatusView.setText(prefs.getString("status", ""));
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here; Back closes the screen, Home goes through
        // AppUtils.goHome, and every other key or action falls through to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
