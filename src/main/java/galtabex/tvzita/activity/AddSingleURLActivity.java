/*
 * Collects a name and a URL for a single stream. Submit and cancel are wired through click
 * listeners that carry action codes 0 and 1. The loading view is shown only after a 400 ms delay
 * but hidden at once. The local database opened in onCreate is closed in onDestroy, and back
 * presses open an exit dialog.
 */
package galtabex.tvzita.activity;

import base.BaseActivity;

import database.LocalDatabase;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import galtabex.tvzita.R;

import app.callbacks.AddSingleUrlClickListener;
import app.callbacks.AddSingleUrlRunnable;

import app.module.SettingsStore;

import dialogs.AdHelper;

import utils.AppUtils;

import dialogs.DialogHelper;

public class AddSingleURLActivity extends BaseActivity{

    public LocalDatabase dbHelper;
    public SettingsStore prefsHolder;
    public static final int defaultFlag = 0;
    public EditText nameInput, urlInput;

    public AdHelper messageHelper;

    /**
     * Owned by this activity, so a hide can cancel a pending show without touching other handlers.
     */
    private final Handler loadingHandler = new Handler();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_adsingle_url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);
        AppUtils.applyLanguage(this);
        AppUtils.adjustKeyboard(this);
        findViewById(R.id.main_bg).setBackgroundResource(AppUtils.getBackground(this));
         /**
         * Initialize Activity
         */
        messageHelper = new AdHelper(this);
        prefsHolder = new SettingsStore(this);
        dbHelper = new LocalDatabase(this);
        nameInput = (EditText) findViewById(R.id.edit_name);
        urlInput = (EditText) findViewById(R.id.edit_url);
        findViewById(R.id.button_submit).setOnClickListener(new AddSingleUrlClickListener(this,0));
        findViewById(R.id.buttonAddSingleUrl_Cancel).setOnClickListener(new AddSingleUrlClickListener(this,1));
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.buttonAddSingleUrl_Cancel).setFocusableInTouchMode(false);
            nameInput.requestFocus();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // A failure while closing is printed and ignored, so super.onDestroy still runs.
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        DialogHelper.showExitDialog(AddSingleURLActivity.this);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction()==KeyEvent.ACTION_DOWN) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    DialogHelper.showExitDialog(AddSingleURLActivity.this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void setLoadingVisible(AddSingleURLActivity activity, boolean visible) {
        if (visible) {
            // A hide call made within 400 ms cancels this delayed show.
            activity.loadingHandler.postDelayed(new AddSingleUrlRunnable(activity,0), 400);
        }  else {
            // A null token removes every pending post on this handler. Example: a hide 200 ms
            // after a show removes the pending runnable before it runs. A hide 500 ms after a show
            // finds nothing pending and only resets the views.
            activity.loadingHandler.removeCallbacksAndMessages(null);

            // These two calls run even when nothing was pending, so every hide restores the action
            // row.
            activity.findViewById(R.id.rl_loading).setVisibility(View.GONE);
            activity.findViewById(R.id.ll_actions).setVisibility(View.VISIBLE);

        }

    }

}
