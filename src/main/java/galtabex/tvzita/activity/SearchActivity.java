/*
 * Searches the stored live channels, movies or series, picked by the "page" extra, and shows the
 * matches. performSearch chooses a callback for that list and starts a SearchTask. The task calls
 * the callback's onStart first and its onEnd with the status and the matches last. The callback
 * acts on this activity's views through its constructor reference.
 */
package galtabex.tvzita.activity;

import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.KeyboardHideEditorActionListener;
import app.callbacks.SearchClickListener;
import app.callbacks.SearchStateCallback;
import app.callbacks.UiCallback;
import app.dispatch3.DatabaseHelper;
import base.BaseActivity;
import galtabex.tvzita.R;
import listeners.PagedCallback;
import model.Channel;
import model.FavoriteMovie;

/**
 * Searches the stored live channels, movies or series (the "page" extra says which list the
 * screen was opened from) and shows the matches.
 */
public class SearchActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    public static int defaultFlag = 0;

    /**
     * Never null after onCreate, so the String switches below cannot fail on it.
     */
    public String page;
    public EditText searchInput;
    public ProgressBar progressBar;
    public View emptyView;
    public RecyclerView recyclerView;
    public RecyclerView resultsList;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        page = getIntent().getStringExtra("page");
        if (page == null) {
            page = "Live";
        }
        searchInput = findViewById(R.id.search_input);
        progressBar = findViewById(R.id.search_progress);
        emptyView = findViewById(R.id.search_empty);
        recyclerView = findViewById(R.id.search_results);
        // Another name for the same RecyclerView.
        resultsList = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        findViewById(R.id.search_back).setOnClickListener(new SearchClickListener(this, 0));
        findViewById(R.id.search_go).setOnClickListener(new SearchClickListener(this, 1));
        searchInput.setOnEditorActionListener(new KeyboardHideEditorActionListener(this, 7));
    }

    /** Starts a search for the typed text in the list this screen was opened from. */
    public final void performSearch() {
        String text = searchInput.getText().toString().trim();
        // Text that is empty once trimmed, such as only spaces, starts no search.
        if (text.isEmpty()) {
            return;
        }
        PagedCallback callback;
        // Series results use SearchStateCallback 0, and both movie lists use UiCallback 6. Every
        // other page, including "Live" and "LivePlaylist", uses SearchStateCallback 1.
        switch (page) {
            case "Series":
                callback = new SearchStateCallback(this, 0);
                break;
            case "Movie":
            case "MoviePlaylist":
                callback = new UiCallback(6, this);
                break;
            default:
                callback = new SearchStateCallback(this, 1);
                break;
        }
        new SearchTask(this, page, text, callback).execute();
    }

    public final void submitSearch() {
        performSearch();
    }

    /** TRUE shows the empty view instead of the results. */
    public final void setLoading(Boolean empty) {
        // Both views flip together, so exactly one of them is visible.
        emptyView.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(Boolean.TRUE.equals(empty) ? View.GONE : View.VISIBLE);
    }

    public final void showNoResults(Boolean empty) {
        setLoading(empty);
    }

    /** Filters the stored lists by name off the main thread; "1" on success, "0" on an error. */
    static final class SearchTask extends AsyncTask<Object, Void, String> {
        /**
         * A static class, so the task holds no implicit reference to the activity; only the
         * callback is kept, and the activity is passed to the DatabaseHelper constructor.
         */
        final DatabaseHelper repository;
        final String page;
        final String text;
        final PagedCallback callback;
        /**
         * Each search builds a new task, so results hold only that search's matches.
         */
        final ArrayList results = new ArrayList();

        SearchTask(SearchActivity activity, String page, String text, PagedCallback callback) {
            this.repository = new DatabaseHelper(activity);
            this.page = page;
            this.text = text;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            callback.onStart();
        }

        @Override
        protected String doInBackground(Object... params) {
            try {
                // The lowercase query serves only the two playlist branches, which match
                // case-insensitively in memory, so "news" finds "BBC News". The other branches
                // pass the typed text unchanged to the repository.
                String query = text.toLowerCase();
                switch (page) {
                    case "Series":
                        results.addAll(repository.searchSeries(text));
                        break;
                    case "Movie":
                        results.addAll(repository.searchMovies(text));
                        break;
                    case "MoviePlaylist":
                        for (Object item : repository.getPlaylistVideos()) {
                            if (((FavoriteMovie) item).name.toLowerCase().contains(query)) {
                                results.add(item);
                            }
                        }
                        break;
                    case "LivePlaylist":
                        for (Object item : repository.getPlaylistStreams()) {
                            if (((Channel) item).name.toLowerCase().contains(query)) {
                                results.add(item);
                            }
                        }
                        break;
                    default:
                        results.addAll(repository.searchLiveStreams(text));
                        break;
                }
                return "1";
            } catch (Exception e) {
                e.printStackTrace();
                // Whatever was added before the exception stays in results and still reaches onEnd
                // with the "0" status.
                return "0";
            }
        }

        @Override
        protected void onPostExecute(String status) {
            // Runs on the main thread after doInBackground has finished, so the list is complete
            // when the callback reads it.
            callback.onEnd(status, results);
        }
    }
}
