/*
 * Two-pane channel picker. CategoryLoadTask fills the category list at start; selecting a category
 * sets currentId and pageIndex and restarts paging, and each ChannelTask appends one page of
 * channels to results. Paging state lives in page, isLoadMore and fetchTask: fetchFilterData
 * resets it to page 1, and loadData runs the next request. The load-more scroll listener and
 * FilterCallbacks work through this activity's public fields.
 */
package galtabex.tvzita.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.ChannelAdapter;
import app.adapters.OptionsAdapter;
import app.callbacks.FilterCallbacks;
import app.callbacks.FilterClickListener;
import app.callbacks.FilterTextWatcher;
import app.callbacks.LoadMoreScrollListener;
import app.holder.BundleBuilder;
import app.task2.CategoryLoadTask;
import app.task2.ChannelTask;
import base.BaseActivity;
import dialogs.AdHelper;
import galtabex.tvzita.R;
import listeners.PagedCallback;
import model.Category;

/**
 * Picks a live channel: categories on one side, the chosen category's channels on the other. A
 * tapped channel's stream id goes back to the caller as the result.
 */
public class FilterActivity extends BaseActivity {
    public static final int NO_FILTER = 0;

    public ArrayList items = new ArrayList();
    public ArrayList results = new ArrayList();
    /**
     * Id of the selected category, "0" before any selection.
     */
    public String currentId = "0";
    public int selectedIndex = 0;
    /** The kind of the selected category for ChannelTask: 0 a real category, 1 to 3 the fixed lists. */
    public int pageIndex = 0;
    public int page = 1;
    /**
     * True while a ChannelTask is between onStart and onEnd.
     */
    public Boolean loading = Boolean.FALSE;
    public Boolean visible = Boolean.FALSE;
    /**
     * When true, the next loadData moves on to the following page and resets the flag.
     */
    public Boolean isLoadMore = Boolean.FALSE;

    public OptionsAdapter filterAdapter;
    public ChannelAdapter channelAdapter;
    public RecyclerView playlistView;
    public RecyclerView channelList;
    public ProgressBar progressBar;
    public TextView emptyView;
    public AdHelper progressDialog;
    public ChannelTask fetchTask;
    public final FilterTextWatcher keyHandler = new FilterTextWatcher(this, 1);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        progressDialog = new AdHelper(this);
        playlistView = findViewById(R.id.filter_categories);
        channelList = findViewById(R.id.filter_channels);
        progressBar = findViewById(R.id.filter_progress);
        emptyView = findViewById(R.id.filter_empty);
        findViewById(R.id.filter_back).setOnClickListener(new FilterClickListener(this, 0));
        findViewById(R.id.filter_order).setOnClickListener(new FilterClickListener(this, 1));

        playlistView.setLayoutManager(new LinearLayoutManager(this));
        // Four channels per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        channelList.setLayoutManager(layoutManager);
        channelList.j(new LoadMoreScrollListener(this, layoutManager, 0));
        channelAdapter = new ChannelAdapter(this, results, new FilterCallbacks(this, 0));
        channelList.setAdapter(channelAdapter);

        new CategoryLoadTask(this, 1, new BundleBuilder(28, this)).execute(new String[0]);
    }

    /** Selects a category and loads its first page. */
    public final void selectItem(int index) {
        // Out-of-range indexes are ignored, which includes every index while items is empty.
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        currentId = ((Category) items.get(index)).id;
        // The match is on exact strings: "01" gives pageIndex 1, while "1" or any other id gives
        // 0.
        switch (currentId) {
            case "01":
                pageIndex = 1;
                break;
            case "02":
                pageIndex = 2;
                break;
            case "03":
                pageIndex = 3;
                break;
            default:
                pageIndex = 0;
        }
        if (filterAdapter != null) {
            filterAdapter.setSelectedIndex(index);
        }
        // Always restarts from page 1, even when the same category is picked again.
        fetchFilterData();
    }

    /** Starts the selected category again from its first page. */
    public final void fetchFilterData() {
        if (fetchTask != null) {
            // The previous request is cancelled before the list is cleared, so paging for the old
            // category stops here.
            fetchTask.cancel(true);
        }
        page = 1;
        // results is the adapter's own list, so it is cleared and the adapter refreshed before the
        // new first page loads.
        results.clear();
        channelAdapter.refresh();
        loadData();
    }

    /** Loads the next page of the selected category. */
    public final void loadData() {
        if (Boolean.TRUE.equals(isLoadMore)) {
            // For example, page 1 with isLoadMore true requests page 2. Resetting the flag means
            // one load-more request advances exactly one page.
            page++;
            isLoadMore = Boolean.FALSE;
        }
        fetchTask = new ChannelTask(this, page, currentId, pageIndex, new PagedCallback() {
            @Override
            public void onStart() {
                loading = Boolean.TRUE;
                // The spinner appears only while the list is empty, so later pages load behind the
                // existing grid.
                if (results.isEmpty()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnd(String status, ArrayList list) {
                loading = Boolean.FALSE;
                visible = Boolean.FALSE;
                // The flags and spinner are reset before the finishing check, so they are cleared
                // even when the result is dropped.
                progressBar.setVisibility(View.GONE);
                if (isFinishing()) {
                    return;
                }
                // New pages are appended, and the empty notice shows only while no page has
                // returned any channel.
                results.addAll(list);
                channelAdapter.refresh();
                emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        fetchTask.execute();
    }

    /** No categories: says so in place of the lists. */
    public final void handleEmpty() {
        // The channel grid is left as it is.
        playlistView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
