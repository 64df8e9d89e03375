/*
 * Shows a grid of categories or, when the list is empty, an empty-state message. onCreate prepares
 * the window, language and helpers, creates the controller with the categories callback, and then
 * starts a background task with code 4. updateEmptyState picks which view to show from the
 * categories list, which starts empty. A showing progress dialog is cancelled on destroy, and back
 * and home keys are handled here.
 */
package galtabex.tvzita.activity;

import app.ui.callbacks.ActionTask;

import app.adapters.SettingsAdapter;

import app.main.AppController;

import listeners.ActionClickListener;

import base.BaseActivity;

import dialogs.AdHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import galtabex.tvzita.R;

import app.dispatch3.DatabaseHelper;

import app.callbacks.FilterTextWatcher;

import app.callbacks.CategoriesCallbacks;

import app.module.SettingsStore;

import utils.AppUtils;

/**
 * 分类
 */

public class CategoriesActivity extends BaseActivity{
    public static final int defaultFlag = 0;


    public AdHelper progressDialog;
    public SettingsStore prefsHolder;
    public DatabaseHelper secondaryHelper;
    public FrameLayout emptyContainer;
    public AppController loaderHelper;
    /**
     * Starts empty in onCreate. updateEmptyState reads only whether it is empty.
     */
    public ArrayList categories;
    public SettingsAdapter categoryAdapter;
    public RecyclerView categoryList;
    /**
     * Built at field initialisation with this activity and code 0, so one watcher instance serves
     * the activity's whole life.
     */
    public final FilterTextWatcher itemListener = new FilterTextWatcher(CategoriesActivity.this,0);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_categories;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);

        AppUtils.applyLanguage(this);
        findViewById(R.id.main_bg).setBackgroundResource(AppUtils.getBackground(this));
        findViewById(R.id.img_top).setOnClickListener(new ActionClickListener(13,this));

        if(AppUtils.isTvDevice(this)){
            findViewById(R.id.img_top).setVisibility(View.GONE);

        }

        /**
         * Initialize Activity
         */


        progressDialog = new AdHelper(this);
        secondaryHelper = new DatabaseHelper(this);
        prefsHolder =new SettingsStore(this);

        loaderHelper = new AppController(this, 3, new CategoriesCallbacks(CategoriesActivity.this));
        categories =new ArrayList();


        emptyContainer = findViewById(R.id.fl_empty);
        categoryList =findViewById(R.id.recyclerViewCatgories);

        GridLayoutManager gridLayoutManager =new GridLayoutManager(2);

        gridLayoutManager.E1(2);
        categoryList.setLayoutManager(gridLayoutManager);
        B2_2.u(categoryList);
        // Declares that adapter changes do not change the list's own size, which lets the view
        // skip some layout passes.
        categoryList.setHasFixedSize(true);

        // Started with code 4 and no arguments, after every field above has been set.
        new ActionTask(4,this).execute(new String[0]);


    }

    public final void updateEmptyState() {
        if (!categories.isEmpty()) {
            categoryList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
            // On TV devices, focus moves into the list so its items can be reached without touch.
            if(AppUtils.isTvDevice(this)) {

                categoryList.requestFocus();
            }
        } else {
            categoryList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls with an empty list leave a single
            // message rather than a stack of them.
            emptyContainer.removeAllViews();
            // Inflated with a null root, so the layout parameters in its root element are dropped
            // and addView gives it default ones.
            View message = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.message_view, null);
            message.findViewById(R.id.button_Add).setVisibility(View.GONE);
            emptyContainer.addView(message);
        }
    }

    @Override
    public final void onDestroy() {
        // AdHelper is assigned to a Dialog here, so it is a Dialog. One that is still showing is
        // cancelled before the activity goes away, so its window is not left attached.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction()==KeyEvent.ACTION_DOWN) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;

                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(CategoriesActivity.this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
