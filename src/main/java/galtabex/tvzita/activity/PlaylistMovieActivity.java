/*
 * Shows movies as a list of categories beside a grid filled one page at a time. onCreate prepares
 * both lists and posts PlaylistMovieTask variant 2 to begin. selectItem switches category by
 * cancelling the running PagedItemsTask, clearing movies and posting variant 1. loadMovies fetches
 * the page in pageNumber for currentUrl and passes the result to a UiCallback. The helper classes
 * created here work through the activity's public fields: items, movies, isLoading, pageNumber,
 * currentUrl, selectedIndex and loadTask.
 */
package galtabex.tvzita.activity;

import app.adapters.SeriesAdapter;
import app.adapters.OptionsAdapter;

import app.main.AppController;

import app.task2.PagedItemsTask;

import base.BaseActivity;

import dialogs.AdHelper;

import recycler.BaseListAdapter;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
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

import model.Category;

import utils.AppUtils;

import app.callbacks.PlaylistMovieClickListener;
import app.callbacks.PlaylistMovieCallback;
import app.callbacks.PlaylistMovieTask;
import app.callbacks.FilterTextWatcher;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.UiCallback;

import galtabex.tvzita.R;

public class PlaylistMovieActivity extends BaseActivity {

    /**
     * onCreate leaves this null, yet selectItem calls it, so it must be assigned before a category
     * is selected.
     */
    public OptionsAdapter categoryAdapter;
    public RecyclerView categoryList;
    public FrameLayout emptyContainer;
    public AppController gridAdapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SeriesAdapter loader;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Kept so that switching category can cancel the page load still running.
     */
    public PagedItemsTask loadTask;
    public Boolean isLoading = false;
    public Boolean isPaused = false;
    public Boolean isEnabled = false;
    /**
     * Holds Category entries for the category list, while movies holds the grid content. Both are
     * created in onCreate and must exist before selectItem or updateEmptyState runs.
     */
    public ArrayList items;
    public AdHelper loadingDialog;
    public ArrayList movies;
    /**
     * The next page to request, starting at 1. currentUrl is the chosen category's url and is
     * empty until a selection.
     */
    public int pageNumber = 1;
    public String currentUrl = "";
    public int selectedIndex = 0;
    public final FilterTextWatcher itemClickListener = new FilterTextWatcher(this, 6);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list_channels;
    }

    /**
     * Every call builds a new task for the current pageNumber and currentUrl and stores it in
     * loadTask; the UiCallback gets the result.
     */
    public final void loadMovies() {
        UiCallback movieCallback = new UiCallback(5, this);
        this.loadTask =
                new PagedItemsTask(
                        this, this.pageNumber, this.currentUrl, movieCallback);
        this.loadTask.execute(new String[0]);
    }

    /**
     * A restricted url for the selected category sends selectedIndex and a PlaylistMovieCallback
     * to Aq. Any other category posts PlaylistMovieTask variant 0 immediately.
     */
    public final void showInterstitialThenPlay() {
        if (AppUtils.isRestricted(((Category) items.get(selectedIndex)).url)) {
            new Aq(this, selectedIndex, new PlaylistMovieCallback(this, 4));
        } else {
            new Handler().postDelayed(new PlaylistMovieTask(this, 0), (long) 0);
        }

    }

    public final void selectItem(int index) {
        // Indexes outside the list are ignored: -1, or 3 with three categories, returns without
        // changes.
        if (index < 0 || index >= items.size()) return;

        selectedIndex = index;
        currentUrl = ((Category) items.get(selectedIndex)).url;
        this.categoryAdapter.setSelectedIndex(index);
        // A cancelled AsyncTask skips onPostExecute, so a page from the previous category cannot
        // reach the new one.
        AsyncTask loadTask = this.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // The old movies are cleared and the adapter is told before the reload is posted, so the
        // grid empties first while isLoading is true.
        isLoading = true;
        if (!movies.isEmpty()) {
            movies.clear();
        }

        BaseListAdapter loader = this.loader;
        if (loader != null) {
            loader.notifyChanged();
        }
        new Handler().postDelayed(new PlaylistMovieTask(this, 1), (long) 0);
    }

    /**
     * Removing the container's children first means repeated calls leave one placeholder, whose
     * image stays visible.
     */
    public final void updateEmptyState() {
        if (!this.movies.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyContainer.setVisibility(View.VISIBLE);
            this.emptyContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.empty_notifications_layout, null);
            this.emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.configureWindow(this);
        AppUtils.configureScreen(this);
        AppUtils.configureUi(this);

        View backgroundLayout = findViewById(R.id.backgroundLayout);
        backgroundLayout.setBackgroundResource(AppUtils.getBackgroundResource(this));

        findViewById(R.id.back_button).setOnClickListener(new PlaylistMovieClickListener(this, 0));
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.back_button).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.screen_title)).setText(getString(R.string.movies));
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.emptyContainer = (FrameLayout) findViewById(R.id.empty_container);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.categoryList = (RecyclerView) findViewById(R.id.category_recycler_view);
        this.loadingDialog = new AdHelper(this);
        this.gridAdapter = new AppController(this, 3, new PlaylistMovieCallback(this, 1));
        // The grid gets six columns on TV and five on phones and tablets.
        int spanCount = AppUtils.isTvDevice(this) ? 6 : 5;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
        gridLayoutManager.E1(spanCount);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        B2_2.u(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.j(new LoadMoreScrollListener(this, gridLayoutManager, 5));

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        this.categoryList.setLayoutManager(layoutManager);
        B2_2.u(this.categoryList);
        this.categoryList.setHasFixedSize(true);
        findViewById(R.id.btn_retry).setOnClickListener(new PlaylistMovieClickListener(this, 1));

        findViewById(R.id.btn_finish).setOnClickListener(new PlaylistMovieClickListener(this, 2));

        this.movies = new ArrayList();
        this.items = new ArrayList();
        // The zero-delay post runs the start task after onCreate returns, once movies and items
        // exist.
        Handler loadStartHandler = new Handler();
        loadStartHandler.postDelayed(new PlaylistMovieTask(this, 2), 0L);
    }

    @Override
    public final void onDestroy() {
        Dialog loadingDialog = this.loadingDialog;
        // A dialog still showing at destruction is cancelled so its window does not leak.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only presses of HOME and BACK are consumed; everything else reaches the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
