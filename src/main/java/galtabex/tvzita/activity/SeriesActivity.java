/*
 * Drives the series browser: a list of categories beside a paged results grid. onCreate wires the
 * views and listeners, creates the two lists, and posts a SeriesTask to the main looper. Choosing
 * a category with selectSeries cancels the running MediaPageTask, clears the results, maps the
 * category id to seriesType and posts another SeriesTask. loadSeries then starts a MediaPageTask
 * with the current page, categoryId and seriesType and a ContextHolder callback. updateEmptyState
 * swaps the grid for an inflated empty view whenever episodes is empty.
 */
package galtabex.tvzita.activity;

import app.adapters.SeriesAdapter;
import app.adapters.OptionsAdapter;

import app.main.AppController;

import app.task2.MediaPageTask;

import base.BaseActivity;

import dialogs.AdHelper;

import model.Category;

import utils.AppUtils;

import recycler.BaseListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import app.callbacks.SeriesClickListener;
import app.callbacks.SeriesTask;
import app.callbacks.SeriesCallback;
import app.callbacks.FilterTextWatcher;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.ContextHolder;

/**
 * SeriesActivity — Tela de séries.
 * Grade de resultados + lista de categorias.
 */
public class SeriesActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;

    public ProgressBar progressBar;
    public FrameLayout loadingContainer;
    public RecyclerView episodeGrid, seasonList;
    public AdHelper progressDialog;

    public AppController apiClient;
    public Boolean isBusy = false;
    public MediaPageTask loadTask;

    public int page = 1;
    /**
     * Stays "0" until selectSeries copies the chosen category's id.
     */
    public String categoryId = "0";
    /**
     * hasMore is initialised from isLoading, so both start false; reassigning one later does not
     * change the other, since Boolean is immutable.
     */
    public Boolean isLoading = false, hasMore = isLoading;
    /**
     * Raw list of loaded results; updateEmptyState reads only whether it is empty.
     */
    public ArrayList episodes;
    public ArrayList<Category> items;
    public OptionsAdapter episodeAdapter;
    public SeriesAdapter pageAdapter;
    /**
     * Set by selectSeries: ids "01", "02" and "03" map to 1, 2 and 3, and any other id maps to 0.
     */
    public int seriesType = 0;
    /**
     * Starts at 1, so showAd reads items.get(1) unless selectSeries has changed it; items then
     * needs at least two entries, or get throws IndexOutOfBoundsException.
     */
    public int selectedIndex = 1;

    @Override public final int getLayoutId() { return 2131623976; }

    public final void loadSeries() {
        // Each call replaces loadTask, so selectSeries can cancel only the most recent task.
        loadTask = new MediaPageTask(this, page, categoryId, seriesType, new ContextHolder(6, this));
        loadTask.execute(new String[0]);
    }

    public final void updateEmptyState() {
        if (!episodes.isEmpty()) {
            episodeGrid.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
        } else {
            episodeGrid.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from stacking several empty views in the
            // container.
            loadingContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent the root's layout_* attributes are ignored, and addView then
            // applies default FrameLayout params.
            View emptyView = inflater.inflate(2131624238, null);
            loadingContainer.addView(emptyView);
        }
    }

    /**
     * Created during field initialisation, before onCreate runs.
     */
    public final FilterTextWatcher helper = new FilterTextWatcher(this, 7);

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupFullscreen(this);
        AppUtils.setupOverlay(this);

        ((TextView) findViewById(2131428448)).setText(getString(2131952175));
        findViewById(2131428359).setBackgroundResource(AppUtils.getBackgroundRes(this));
        findViewById(2131427798).setOnClickListener(new SeriesClickListener(this, 0));
        // This view receives a click listener and is then hidden on TV.
        if (AppUtils.isTvMode(this)) findViewById(2131427798).setVisibility(View.GONE);

        progressBar = (ProgressBar) findViewById(2131428129);
        loadingContainer = (FrameLayout) findViewById(2131427702);
        episodeGrid = (RecyclerView) findViewById(2131428226);
        seasonList = (RecyclerView) findViewById(2131428228);

        progressDialog = new AdHelper(this);
        apiClient = new AppController(this, 3, new SeriesCallback(this, 1));

        GridLayoutManager results = new GridLayoutManager(1);
        // Six columns on TV and five elsewhere.
        results.setSpanCount(AppUtils.isTvMode(this) ? 6 : 5);
        episodeGrid.setLayoutManager(results);
        B2_2.u(episodeGrid);
        episodeGrid.setHasFixedSize(true);
        episodeGrid.addOnScrollListener(new LoadMoreScrollListener(this, results, 6));

        LinearLayoutManager categoriesLayoutManager = new LinearLayoutManager(1);
        seasonList.setLayoutManager(categoriesLayoutManager);
        B2_2.u(seasonList);
        seasonList.setHasFixedSize(true);

        findViewById(2131427828).setOnClickListener(new SeriesClickListener(this, 1));
        findViewById(2131427860).setOnClickListener(new SeriesClickListener(this, 2));

        // Both lists exist before the SeriesTask posted next runs; a 0 ms postDelayed still runs
        // on a later pass of the main looper, after onCreate returns.
        episodes = new ArrayList<>();
        items = new ArrayList<>();

        new Handler().postDelayed(new SeriesTask(this, 1), 0L);
    }

    public final void showAd() {
        // The selected category's adRequired value is passed to AppUtils.needsInterstitial. When
        // that returns true, an Aq is built with the index and a SeriesCallback; otherwise a
        // SeriesTask is posted at once.
        boolean shouldShowAd = AppUtils.needsInterstitial(items.get(selectedIndex).adRequired);
        if (shouldShowAd) {
            new Aq(this, selectedIndex, new SeriesCallback(this, 4));
        } else {
            new Handler().postDelayed(new SeriesTask(this, 2), 0L);
        }
    }

    public final void selectSeries(int pos) {
        // Out-of-range positions such as -1 or items.size() are ignored, leaving the selection and
        // the loading state untouched.
        if (pos < 0 || pos >= items.size()) return;
        selectedIndex = pos;
        categoryId = items.get(pos).id;
        // episodeAdapter must already be set here, or this throws NullPointerException.
        episodeAdapter.setSelectedIndex(pos);
        MediaPageTask task = loadTask;
        // cancel(true) also allows interrupting a running background step, so the previous
        // category's load is stopped before a new one is posted.
        if (task != null) task.cancel(true);
        isLoading = true;
        if (!episodes.isEmpty()) episodes.clear();
        BaseListAdapter adapter = pageAdapter;
        // pageAdapter is null-checked here, unlike episodeAdapter above.
        if (adapter != null) adapter.refresh();
        // A String switch compares with equals, so id "02" sets seriesType 2 while "2" falls to
        // the default 0.
        switch (items.get(pos).id) {
            case "01": seriesType = 1; break;
            case "02": seriesType = 2; break;
            case "03": seriesType = 3; break;
            default: seriesType = 0; break;
        }
        // The load is posted rather than run inline, so it starts after this method returns.
        new Handler().postDelayed(new SeriesTask(this, 0), 0L);
    }

    @Override public final void onDestroy() {
        Dialog dialog = progressDialog;
        // The dialog is cancelled only while it is showing, and before super.onDestroy tears down
        // the window it belongs to.
        if (dialog != null && dialog.isShowing()) progressDialog.cancel();
        super.onDestroy();
    }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back finishes directly here, with no exit dialog, unlike the start screen.
            if (keyCode == KeyEvent.KEYCODE_BACK) { finish(); return true; }
            if (keyCode == KeyEvent.KEYCODE_HOME) { AppUtils.openSettings(this); return true; }
        }
        return super.onKeyDown(keyCode, event);
    }
}
