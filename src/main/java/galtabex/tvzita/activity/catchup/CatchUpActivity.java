/*
 * Shows catch-up entries in a grid, or an empty-search placeholder without its clear button when
 * the items list is empty. onCreate prepares the back button, the helpers, the empty list and the
 * grid, then starts an ActionTask with this activity. updateEmptyState depends on the items,
 * recyclerView and emptyView fields set there. Back finishes the screen and home goes through
 * AppUtils.goHome, each only on key-down.
 */
package galtabex.tvzita.activity.catchup;

import app.ui.callbacks.ActionTask;

import app.adapters.SettingsAdapter;

import app.main.AppController;

import listeners.ActionClickListener;

import base.BaseActivity;

import dialogs.AdHelper;

import handlers.CatchUpItemListener;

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

import app.dispatch3.DatabaseHelper;

import app.callbacks.FilterTextWatcher;

import utils.AppUtils;

import galtabex.tvzita.R;

public class CatchUpActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public ArrayList items;
    public AppController adapter;
    public FrameLayout emptyView;
    public DatabaseHelper presenter;
    public SettingsAdapter dataSource;
    public AdHelper loadingDialog;
    /**
     * Built during instance construction with this activity, so it exists before onCreate has
     * assigned any of the view fields.
     */
    public final FilterTextWatcher clickListener = new FilterTextWatcher(this, 8);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_react_grid;
    }

    /**
     * Chooses between the grid and the placeholder from items alone; calling it before onCreate
     * fails on the null list.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // On a TV box, focus moves into the filled grid so the remote can browse it right
            // away.
            if (AppUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Removing old children first keeps repeated empty results from stacking placeholders.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = inflater.inflate(R.layout.empty_search, null);
            // The empty-search layout's clear button is hidden, so the placeholder shows without
            // it.
            addView.findViewById(R.id.btn_clear).setVisibility(View.GONE);
            emptyView.addView(addView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupState(this);
        findViewById(R.id.main_bg_layout).setBackgroundResource(AppUtils.getBackgroundResource(this));

        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(22, this));
        // On a TV box the back button is hidden, and the remote's back key finishes the screen
        // through onKeyDown instead.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.btn_back).setVisibility(View.GONE);
        }

        loadingDialog = new AdHelper(this);
        presenter = new DatabaseHelper(this);
        adapter = new AppController(this, 3, new CatchUpItemListener(this));
        // All fields read by the grid and placeholder logic are assigned before the task below is
        // started.
        items = new ArrayList<>();
        emptyView = findViewById(R.id.empty_dataset);
        recyclerView = findViewById(R.id.react_grid_view);
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        layoutManager.E1(2);
        recyclerView.setLayoutManager(layoutManager);
        B2_2.u(recyclerView);
        recyclerView.setHasFixedSize(true);
        ActionTask asyncTask = new ActionTask(7, this);
        asyncTask.execute();
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing at destroy time is cancelled so it is not left attached to a
        // finished activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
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
