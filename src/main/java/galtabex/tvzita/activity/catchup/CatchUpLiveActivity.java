/*
 * Lists live catch-up entries for one category in a grid, or an empty-search placeholder without
 * its clear button when the items list is empty. The category id and name come from the launching
 * intent's cat_id and cat_name extras; the name goes into the header title and the id is kept in
 * categoryId. onCreate sets up the helpers, the list and the grid before starting an ActionTask
 * with this activity. Back finishes the screen and home calls AppUtils.goHome, both on key-down
 * only.
 */
package galtabex.tvzita.activity.catchup;

import app.ui.callbacks.ActionTask;

import app.adapters.CatchUpAdapter;

import app.main.AppController;

import listeners.ActionClickListener;

import base.BaseActivity;

import dialogs.AdHelper;

import handlers.CatchUpLiveItemListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import app.dispatch3.DatabaseHelper;

import app.callbacks.FilterTextWatcher;

import utils.AppUtils;

import galtabex.tvzita.R;

public class CatchUpLiveActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public ArrayList items;
    public AppController adapter;
    public FrameLayout emptyView;
    public DatabaseHelper presenter;
    public CatchUpAdapter dataSource;
    /**
     * The "0" start value lasts only until onCreate, which replaces it with the cat_id extra.
     */
    public String categoryId = "0";
    public AdHelper loadingDialog;
    /**
     * Built during instance construction with this activity, before onCreate has assigned any view
     * fields.
     */
    public final FilterTextWatcher clickListener = new FilterTextWatcher(this, 9);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_react_grid;
    }

    /**
     * Picks the grid or the placeholder from items alone, so items, recyclerView and emptyView
     * must already be set.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            if (AppUtils.isTvBox(this)) {
                recyclerView.requestFocus();
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from piling up placeholder copies.
            emptyView.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addView = inflater.inflate(R.layout.empty_search, null);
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

        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(24, this));
        // On a TV box the back button is hidden, and the remote's back key finishes the screen
        // through onKeyDown instead.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.btn_back).setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so categoryId becomes null here rather
        // than keeping "0" when cat_id is absent.
        categoryId = intent.getStringExtra("cat_id");
        // String concatenation turns a missing name into the text null. A name of News, for
        // example, gives the app_catchuplive string followed by " | News".
        String categoryName = intent.getStringExtra("cat_name");
        ((TextView) findViewById(R.id.title_text)).setText(getString(R.string.app_catchuplive) + " | " + categoryName);

        loadingDialog = new AdHelper(this);
        presenter = new DatabaseHelper(this);
        adapter = new AppController(this, 3, new CatchUpLiveItemListener(this));
        items = new ArrayList<>();
        emptyView = findViewById(R.id.empty_dataset);
        recyclerView = findViewById(R.id.react_grid_view);
        GridLayoutManager layoutManager = new GridLayoutManager(2);
        layoutManager.E1(2);
        recyclerView.setLayoutManager(layoutManager);
        B2_2.u(recyclerView);
        recyclerView.setHasFixedSize(true);
        ActionTask asyncTask = new ActionTask(9, this);
        asyncTask.execute();
    }

    @Override
    public final void onDestroy() {
        // Cancelling a dialog that is still showing keeps it from outliving the destroyed
        // activity.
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
