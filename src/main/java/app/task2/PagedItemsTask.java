/*
 * Loads one page of up to 10 playlist items for a category off the main thread. Mode 0, set by the
 * BaseActivity constructor, filters playlist streams by categoryId. Mode 1, set by the
 * PlaylistMovieActivity constructor, filters playlist videos by group. Both modes compare against
 * key, apply an order flag and keep only the requested page in items. They then pass that page
 * with "1" or "0" to the listener for that mode.
 */
package app.task2;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import base.BaseActivity;
import app.callbacks.UiCallback;
import app.dispatch3.DatabaseHelper;
import listeners.PagedCallback;
import model.Channel;
import model.FavoriteMovie;

import galtabex.tvzita.activity.PlaylistMovieActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class PagedItemsTask extends AsyncTask {
    public final int mode;
    public final ArrayList items = new ArrayList();
    public final Object listener;
    public final String key;
    public final int page;
    public final DatabaseHelper repository;

    public PagedItemsTask(BaseActivity activity, int page, String key, PagedCallback callback) {
        this.mode = 0;
        this.listener = callback;
        this.key = key;
        this.page = page;
        this.repository = new DatabaseHelper(activity);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                String[] appArr = (String[]) params;
                DatabaseHelper repository = this.repository;
                try {
                    // The stream list is copied before filtering; a Channel with a null categoryId
                    // makes equals throw, which ends with "0".
                    ArrayList filter = new ArrayList(repository.getPlaylistStreams());
                    ArrayList filter2 = new ArrayList();
                    Iterator channelIterator = ((ArrayList) filter).iterator();
                    while (channelIterator.hasNext()) {
                        Channel MediaItems = (Channel) channelIterator.next();
                        if (MediaItems.categoryId.equals(this.key)) {
                            filter2.add(MediaItems);
                        }
                    }
                    // Boolean.TRUE.equals treats a null getLiveOrder result as false.
                    if (Boolean.TRUE.equals(repository.getLiveOrder())) {
                        Collections.reverse(filter2);
                    }
                    // pages of 10 items, page numbers start at 1
                    int index = (this.page - 1) * 10;
                    // Page 2 with 25 matches copies indices 10 to 19; page 4 gives an empty list
                    // and still returns "1".
                    int min = Math.min(index + 10, filter2.size());
                    while (index < min) {
                        this.items.add(filter2.get(index));
                        index++;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            default:
                String[] appArr2 = (String[]) params;
                DatabaseHelper repository2 = this.repository;
                try {
                    ArrayList filter3 = new ArrayList(repository2.getPlaylistVideos());
                    Iterator movieIterator = ((ArrayList) filter3).iterator();
                    while (movieIterator.hasNext()) {
                        FavoriteMovie savedMovie = (FavoriteMovie) movieIterator.next();
                        String category = this.key;
                        // Null entries are skipped, but an entry with a null group still throws
                        // and gives "0".
                        if (savedMovie != null && savedMovie.group.equals(category)) {
                            this.items.add(savedMovie);
                        }
                    }
                    // This branch reads movie_order from the source field and reverses all matches
                    // before paging, so the flag changes which movies land on each page.
                    if (((SharedPreferences) repository2.source).getBoolean("movie_order", false)) {
                        Collections.reverse(this.items);
                    }
                    int movieIndex = (this.page - 1) * 10;
                    int min2 = Math.min(movieIndex + 10, this.items.size());
                    // items holds every match until here; copying and then clearing leaves only
                    // the requested page in items for onPostExecute.
                    ArrayList filtered = new ArrayList(this.items);
                    this.items.clear();
                    while (movieIndex < min2) {
                        this.items.add(filtered.get(movieIndex));
                        movieIndex++;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    /**
     * mode 1 selects the video branch and makes listener a UiCallback.
     */
    public PagedItemsTask(PlaylistMovieActivity categoryItemsActivity, int page, String key, UiCallback uiCallback) {
        this.mode = 1;
        this.listener = uiCallback;
        this.key = key;
        this.page = page;
        this.repository = new DatabaseHelper(categoryItemsActivity);
    }

    @Override
    public final void onPreExecute() {
        // The listener for each mode gets onStart before super runs.
        switch (this.mode) {
            case 0:
                ((PagedCallback) this.listener).onStart();
                super.onPreExecute();
                break;
            default:
                ((UiCallback) this.listener).onStart();
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onPostExecute(Object output) {
        switch (this.mode) {
            case 0:
                // The result string and the page go unchanged to onEnd; on failure items may still
                // hold entries added before the exception.
                String resultStr = (String) output;
                ArrayList channels = this.items;
                ((PagedCallback) this.listener).onEnd(resultStr, channels);
                super.onPostExecute(resultStr);
                break;
            default:
                String resultStr2 = (String) output;
                ArrayList movies = this.items;
                ((UiCallback) this.listener).onEnd(resultStr2, movies);
                super.onPostExecute(resultStr2);
                break;
        }
    }
}
