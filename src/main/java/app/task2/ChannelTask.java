/*
 * AsyncTask whose constructor opens both stores. onPreExecute calls onStart, and doInBackground
 * fills items on a worker thread by kind and by the saved live order. onPostExecute then hands
 * items to onEnd with status "1" or "0". items is written only in the background step and read
 * only after it, so the two threads never use it at the same time. The execute() arguments are
 * ignored.
 */
package app.task2;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch3.DatabaseHelper;
import app.sort.SortComparator;
import database.LocalDatabase;
import listeners.PagedCallback;

/**
 * Loads one page of live channels: kind 1 the favourites, 2 the recently watched, 3 the 50 most
 * recently added, any other kind page "page" (15 a page) of the category categoryId.
 */
public final class ChannelTask extends AsyncTask<String, Void, String> {
    public final ArrayList items = new ArrayList();
    public final PagedCallback callback;
    public final DatabaseHelper repository;
    public final LocalDatabase historyStore;
    public final int page;
    public final String categoryId;
    public final int kind;

    public ChannelTask(Context context, int page, String categoryId, int kind, PagedCallback callback) {
        this.page = page;
        this.categoryId = categoryId;
        this.kind = kind;
        this.callback = callback;
        this.repository = new DatabaseHelper(context);
        this.historyStore = new LocalDatabase(context);
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Boolean.TRUE.equals treats null, or anything but TRUE, as false, so an unset order
            // keeps the order the store returns.
            boolean reverse = Boolean.TRUE.equals(repository.getLiveOrder());
            if (kind == 1 || kind == 2) {
                // Kind 1 reads fav_live and kind 2 reads recent_live; working on a copy means
                // reversing never alters the list the store returned.
                ArrayList list = new ArrayList(historyStore.getChannels(kind == 1 ? "fav_live" : "recent_live"));
                if (reverse) {
                    Collections.reverse(list);
                }
                items.addAll(list);
            } else if (kind == 3) {
                ArrayList list = new ArrayList(repository.getLiveStreams());
                Collections.sort(list, new SortComparator(3));
                // Sorting by ascending id and then reversing puts the highest ids first, so ids 5,
                // 12, 9 become 12, 9, 5.
                Collections.reverse(list);
                // Math.min keeps a list of fewer than 50 whole; with 120 channels only the 50
                // highest ids are kept.
                items.addAll(list.subList(0, Math.min(50, list.size())));
                // With the order flag set, only those 50 are flipped back to ascending id.
                if (reverse) {
                    Collections.reverse(items);
                }
            } else {
                ArrayList list = new ArrayList(repository.getLiveStreamsByCategory(categoryId));
                if (reverse) {
                    Collections.reverse(list);
                }
                // Pages count from 1 with 15 rows each: page 1 takes indexes 0-14, page 3 of 40
                // channels takes 30-39, and a page past the end adds nothing.
                for (int i = (page - 1) * 15; i < Math.min(page * 15, list.size()); i++) {
                    items.add(list.get(i));
                }
            }
            return "1";
        } catch (Exception e) {
            // Rows added before the failure stay in items and are still handed over with status
            // "0".
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        // A cancelled task never calls onEnd.
        if (!isCancelled()) {
            callback.onEnd(status, items);
        }
    }
}
