/*
 * Shows a grid of users, or an inflated placeholder in place of the grid when the users list is
 * empty, together with an add-user button. The back key and the system back action both open an
 * exit dialog instead of closing the screen. onCreate builds the helpers, the empty users list and
 * the grid, then starts an ActionTask with this activity. updateEmptyState reads users,
 * recyclerView and emptyView, so it relies on onCreate having assigned them first.
 */
package galtabex.tvzita.activity;

import app.ui.callbacks.ActionTask;

import app.main.AppController;

import listeners.ActionClickListener;

import base.BaseActivity;

import dialogs.AdHelper;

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

import app.module.SettingsStore;

import dialogs.DialogHelper;

import utils.AppUtils;

import galtabex.tvzita.R;

public class UsersListActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public AppController adapter;
    public FrameLayout emptyView;
    public ArrayList users;
    public SettingsStore presenter;
    public AdHelper loadingDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_users;
    }

    /**
     * Chooses the view from users alone: a non-empty list shows the grid, and an empty one hides
     * it and shows emptyView. A null list throws, so this must not run before onCreate.
     */
    public final void updateEmptyState() {
        if (!users.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            // On a TV box the add button takes focus, so the remote has something to select while
            // the grid is hidden.
            if (AppUtils.isTvBox(this)) {
                findViewById(R.id.btn_add_user).requestFocus();
            }

            // Clearing emptyView first keeps repeated empty results from stacking several
            // placeholder copies inside it.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the inflated root's own layout params are not applied; addView
            // gives it emptyView's default params instead.
            View addView = inflater.inflate(R.layout.empty_data_mini, null);
            emptyView.addView(addView);
        }
    }

    @Override
    public final void onBackPressed() {
        DialogHelper.showExitDialog(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDisplay(this);
        AppUtils.setupState(this);
        findViewById(R.id.main_bg_layout).setBackgroundResource(AppUtils.getBackgroundResource(this));

        adapter = new AppController(this, 3);
        presenter = new SettingsStore(this);
        loadingDialog = new AdHelper(this);
        // Every field that updateEmptyState reads is assigned before the task below is started, so
        // code the task runs finds them already set.
        users = new ArrayList<>();
        emptyView = findViewById(R.id.empty_dataset);
        recyclerView = findViewById(R.id.react_grid_view);
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        layoutManager.E1(2);
        recyclerView.setLayoutManager(layoutManager);
        B2_2.u(recyclerView);
        recyclerView.setHasFixedSize(true);
        ActionTask asyncTask = new ActionTask(6, this);
        asyncTask.execute();
        findViewById(R.id.btn_add_user).setOnClickListener(new ActionClickListener(20, this));
    }

    @Override
    public final void onDestroy() {
        // Cancelling a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled. Back is consumed so the exit dialog appears instead of
        // the screen closing, and every other key falls through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    DialogHelper.showExitDialog(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
