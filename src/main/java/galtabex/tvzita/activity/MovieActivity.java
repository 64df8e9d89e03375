/*
 * Drives the movie browse screen on the same layout as live TV: a category list beside a movie
 * grid that pages in more items on scroll. onCreate wires views and listeners, then posts
 * MovieRunnable case 1 to start loading. selectCategory cancels the running MediaPageTask, clears
 * the grid data, stores the chosen category id and a derived type, and posts case 2 to reload.
 * loadMovies builds each task from the shared page, categoryId and categoryType fields, and
 * results return through UiCallback case 2.
 */
package galtabex.tvzita.activity;

import app.adapters.OptionsAdapter;
import app.adapters.SeriesAdapter;

import app.callbacks.FilterTextWatcher;
import app.callbacks.LoadMoreScrollListener;
import app.callbacks.MovieCallback;
import app.callbacks.MovieClickListener;
import app.callbacks.MovieRunnable;
import app.callbacks.UiCallback;

import app.main.AppController;

import app.task2.MediaPageTask;

import base.BaseActivity;

import model.Category;

import utils.AppUtils;

import dialogs.AdHelper;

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

import galtabex.tvzita.R;

import java.util.ArrayList;

public class MovieActivity extends BaseActivity {
    public AppController dataLoader;
    public static final int ZERO_FLAG = 0;
    
    @Override
    public final int getLayoutId() {
        // The live TV layout is reused, so the same view ids are looked up below.
        return R.layout.activity_livetv;
    }
    
    public RecyclerView movieGrid;
    public RecyclerView categoryList;
    public OptionsAdapter categoryAdapter;
    /**
     * Movie grid adapter; it may still be null when selectCategory runs, so it is checked there.
     */
    public SeriesAdapter adLoader;
    public ProgressBar loadingBar;
    public FrameLayout emptyContainer;

    /**
     * items is the grid's current content. movies holds the Category entries indexed by
     * selectCategory and openPlayer.
     */
    public ArrayList items;
    public ArrayList movies;

    public Boolean loading = Boolean.FALSE;
    public Boolean failed = Boolean.FALSE;
    public Boolean hasMore = Boolean.FALSE;

    public int page = 1;
    public String categoryId = "0";
    public int categoryType = 0;
    /**
     * Index into movies of the selected category, starting at 1.
     */
    public int selectedIndex = 1;

    public AdHelper dialog;
    public MediaPageTask fetchTask;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.applyWindowFlags(this);
        AppUtils.keepScreenOn(this);
        AppUtils.hideSystemUi(this);

        TextView feature_head = findViewById(R.id.feature_head);
        feature_head.setText(getString(R.string.movie));
        findViewById(R.id.root_splash).setBackgroundResource(AppUtils.getThemeBackground(this));

        findViewById(R.id.btn_search).setOnClickListener(new MovieClickListener(this, 0));
        if (AppUtils.isTablet(this)){
            findViewById(R.id.btn_search).setVisibility(View.GONE);
        }


        loadingBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.remove_container);
        movieGrid = findViewById(R.id.recyclerView);
        categoryList = findViewById(R.id.category_list);

        dialog = new AdHelper(this);
        dataLoader = new AppController(this, 3, new MovieCallback(this, 1));

        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        // Passes 6 on tablets and 5 on other devices.
        layoutManager.E1(AppUtils.isTablet(this) ? 6 : 5);
        movieGrid.setLayoutManager(layoutManager);
        B2_2.u(movieGrid);
        movieGrid.setHasFixedSize(true);
        // The scroll listener gets case 3, which sets it apart from the live TV screen's case 2.
        movieGrid.j(new LoadMoreScrollListener(this, layoutManager, 3));

        LinearLayoutManager categoryLayout = new LinearLayoutManager(getApplicationContext());
        categoryList.setLayoutManager(categoryLayout);
        B2_2.u(categoryList);
        categoryList.setHasFixedSize(true);

        findViewById(R.id.txt_previous).setOnClickListener(new MovieClickListener(this, 1));
        findViewById(R.id.txt_next).setOnClickListener(new MovieClickListener(this, 2));

        items = new ArrayList<>();
        movies = new ArrayList<>();

        new Handler().postDelayed(new MovieRunnable(this, 1), 0);
    }


    public final void loadMovies() {
        // The task is stored so a later category change can cancel it; execute gets an empty
        // argument array.
        fetchTask = new MediaPageTask(this, page, categoryId, categoryType, new UiCallback(2, this));
        fetchTask.execute(new String[0]);
    }

    public final FilterTextWatcher itemClickListener = new FilterTextWatcher(this, 4);

    public final void selectCategory(int index) {
        // Indexes outside the list are ignored, including any index when the list is empty.
        if (index < 0 || index >= movies.size()) return;
        selectedIndex = index;
        categoryId = ((Category) movies.get(index)).id;
        categoryAdapter.setSelectedIndex(index);
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        // The loading flag is raised and old grid data dropped before the reload is posted, so
        // stale movies don't remain under the new selection.
        loading = Boolean.TRUE;
        if (!items.isEmpty()) {
            items.clear();
        }
        if (adLoader != null) {
            adLoader.refresh();
        }

        String str = ((Category) movies.get(index)).id;
        // Ids "01", "02" and "03" become types 1 to 3; any other id, for example "7", leaves type
        // 0.
        int categoryType = 0;
        switch (str) {
            case "01":
                categoryType = 1;
                break;
            case "02":
                categoryType = 2;
                break;
            case "03":
                categoryType = 3;
                break;
        }
        this.categoryType = categoryType;
        new Handler().postDelayed(new MovieRunnable(this, 2), 0);
    }

    public final void openPlayer() {
        // A locked code on the selected category creates Aq with MovieCallback case 4; otherwise
        // MovieRunnable case 0 is posted immediately.
        if (AppUtils.isLocked(((Category) movies.get(selectedIndex)).code)) {
            new Aq(this, selectedIndex, new MovieCallback(this, 4));
        } else {
            new Handler().postDelayed(new MovieRunnable(this, 0), 0);
        }
    }

    /**
     * Old children are removed first, so a repeated call shows exactly one empty layout.
     */
    public final void updateEmptyState() {//لعرض رسالة "لا توجد نتائج"
        if (!items.isEmpty()) {
            movieGrid.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            movieGrid.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            emptyContainer.addView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        }
    }
    
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back finishes the activity and Home opens the home menu; other keys go to the
            // default handler.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.openHomeMenu(this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // A dialog still on screen is cancelled before destruction so it is not left attached to a
        // dead window.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        super.onDestroy();
    }
}
