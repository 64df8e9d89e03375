/*
 * Shows the stored playlist's groups and a paged grid of the selected group's channels. onCreate
 * wires both lists and then posts FilterPlaylistRunnable, which runs after onCreate returns.
 * selectItem records the chosen group and runs FilterPlaylistTask. fetchPlaylistData restarts from
 * page 1 and calls loadData, which starts one PagedItemsTask per page. Every page's channels are
 * appended to results, and channelAdapter shows results; after each change to results the code
 * calls channelAdapter.refresh().
 */
package galtabex.tvzita.activity;

import adapters.ChannelAdapter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.OptionsAdapter;
import app.callbacks.FilterPlaylistCallbacks;
import app.callbacks.FilterPlaylistClickListener;
import app.callbacks.FilterPlaylistRunnable;
import app.callbacks.FilterPlaylistTask;
import app.callbacks.FilterTextWatcher;
import app.callbacks.LoadMoreScrollListener;
import app.task2.PagedItemsTask;
import base.BaseActivity;
import dialogs.AdHelper;
import galtabex.tvzita.R;
import java.util.ArrayList;
import listeners.PagedCallback;
import model.Category;

/**
 * Picks a channel of the stored M3U playlist: its groups on one side, the chosen group's
 * channels on the other. The tapped channel's URL goes back to the caller as "stream_id".
 */
public class FilterPlaylistActivity extends BaseActivity {
    public static final int NO_FILTER = 0;
    /**
     * Groups as Category objects; selectItem reads the value of the chosen one into currentId.
     */
    public ArrayList items = new ArrayList();
    /**
     * Channels gathered across pages; only fetchPlaylistData clears it, so each new page adds to
     * what is already shown.
     */
    public ArrayList results = new ArrayList();
    /**
     * Value of the selected group passed to PagedItemsTask; stays empty until selectItem accepts
     * an index.
     */
    public String currentId = "";
    public int selectedIndex = 0;
    public int sortMode = 1;
    /**
     * One-based page number, raised by loadData only when isLoadMore is set.
     */
    public int page = 1;
    public Boolean loading = Boolean.FALSE;
    public Boolean ready = Boolean.FALSE;
    public Boolean visible = Boolean.FALSE;
    /**
     * One-shot request for the next page; loadData resets it as it advances page.
     */
    public Boolean isLoadMore = Boolean.FALSE;
    public OptionsAdapter filterAdapter;
    public ChannelAdapter channelAdapter;
    public RecyclerView playlistView;
    public RecyclerView channelList;
    public ProgressBar progressBar;
    public TextView emptyView;
    public AdHelper progressDialog;
    /**
     * The latest page task, kept so that fetchPlaylistData can cancel it before clearing results.
     */
    public PagedItemsTask fetchTask;
    public final FilterTextWatcher keyHandler = new FilterTextWatcher(this, 2);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_filter_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        progressDialog = new AdHelper(this);
        playlistView = findViewById(R.id.filter_playlist_groups);
        channelList = findViewById(R.id.filter_playlist_channels);
        progressBar = findViewById(R.id.filter_playlist_progress);
        emptyView = findViewById(R.id.filter_playlist_empty);
        findViewById(R.id.filter_playlist_back).setOnClickListener(new FilterPlaylistClickListener(this, 0));
        findViewById(R.id.filter_playlist_order).setOnClickListener(new FilterPlaylistClickListener(this, 1));
        playlistView.setLayoutManager(new LinearLayoutManager(1));
        GridLayoutManager layoutManager = new GridLayoutManager(4);
        channelList.setLayoutManager(layoutManager);
        channelList.j(new LoadMoreScrollListener(this, layoutManager, 1));
        channelAdapter = new ChannelAdapter(this, results, new FilterPlaylistCallbacks(this, 0));
        channelList.setAdapter(channelAdapter);
        // Posting defers FilterPlaylistRunnable until onCreate has returned, running it later on
        // the main thread.
        new Handler().post(new FilterPlaylistRunnable(this, 0));
    }

    /** Selects a group and loads its channels from the first page. */
    public final void selectItem(int index) {
        // Out-of-range indexes are ignored, including every index while items is empty, so
        // selectedIndex and currentId keep their old values.
        if (index < 0 || index >= items.size()) return;
        selectedIndex = index;
        currentId = ((Category) items.get(index)).value;
        // filterAdapter stays null until it is assigned, so marking the selection is skipped
        // before then.
        if (filterAdapter != null) filterAdapter.setSelectedIndex(index);
        new FilterPlaylistTask(this, index, 0).run();
    }

    /** Starts the selected group again from its first page. */
    public final void fetchPlaylistData() {
        if (fetchTask != null) fetchTask.cancel(true);
        page = 1;
        results.clear();
        // Refreshing right after the clear keeps the grid from showing rows of the previous group
        // while the first page loads.
        channelAdapter.refresh();
        loadData();
    }

    /** Loads the next page (ten channels) of the selected group. */
    public final void loadData() {
        // Example: with page 1 and isLoadMore TRUE, the task asks for page 2 and the flag is
        // cleared; a call with the flag FALSE requests the same page again.
        if (Boolean.TRUE.equals(isLoadMore)) {
            page++;
            isLoadMore = Boolean.FALSE;
        }
        fetchTask = new PagedItemsTask(this, page, currentId, new PagedCallback() {
            @Override
            public void onStart() {
                loading = Boolean.TRUE;
                // The spinner appears only when nothing is listed yet, so a load-more request
                // keeps the grid visible.
                if (results.isEmpty()) progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String status, ArrayList list) {
                loading = Boolean.FALSE;
                visible = Boolean.FALSE;
                ready = Boolean.TRUE;
                progressBar.setVisibility(View.GONE);
                // The flags and spinner are reset first, so a finishing activity is left idle; its
                // adapter and empty view are not touched.
                if (isFinishing()) return;
                results.addAll(list);
                channelAdapter.refresh();
                // Checked after appending, so the empty view shows only when no page so far has
                // returned a channel.
                emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        fetchTask.execute(new String[0]);
    }

    /** The playlist has no groups: says so in place of the lists. */
    public final void handleEmpty() {
        // Hiding the group list leaves only the empty view in its place.
        playlistView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
