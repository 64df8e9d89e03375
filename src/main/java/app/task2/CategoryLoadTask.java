/*
 * Loads one category list off the main thread and reports it to a LoadCallback. The type chosen in
 * the constructor selects the source: getLiveCategories for 1, getMovieCategories for 2,
 * getSeriesCategories for 3, and for 4 or 5 the playlist groups with repeated names dropped.
 * doInBackground fills items and returns "1" or "0". onPreExecute calls onStart before any work,
 * and onPostExecute hands items and a success flag to onResult on the main thread.
 */
package app.task2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.dispatch3.DatabaseHelper;
import app.loading.LoadCallback;
import model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CategoryLoadTask extends AsyncTask {
    public final DatabaseHelper repository;
    public final LoadCallback listener;
    /**
     * Filled on the background thread and read in onPostExecute; it is passed on even when loading
     * fails, so onResult can get an empty or partly filled list.
     */
    public final ArrayList items = new ArrayList();
    public final int type;

    public CategoryLoadTask(Context context, int type, LoadCallback listener) {
        this.listener = listener;
        this.type = type;
        this.repository = new DatabaseHelper(context);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ArrayList items = this.items;
        // Stays "0" unless every step below succeeds; each early return reports failure.
        String response = "0";
        switch (this.type) {
            case 1:
                try {
                    items.addAll(repository.getLiveCategories());
                } catch (Exception e) {
                    e.printStackTrace();
                    return response;
                }
                break;
            case 2:
                try {
                    items.addAll(repository.getMovieCategories());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return response;
                }
                break;
            case 3:
                try {
                    items.addAll(repository.getSeriesCategories());
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return response;
                }
                break;
            case 4:
            case 5:
                try {
                    // The type value itself is passed to getPlaylistGroups, so 4 and 5 reach the
                    // same call with different arguments.
                    ArrayList<Category> categories = new ArrayList<>(repository.getPlaylistGroups(this.type));
                    for (int i = 0; i < categories.size(); i++) {
                        // The id is the position in the source list, not in items, so dropped
                        // duplicates leave gaps: names A, A, B give ids "0" and "2".
                        String ids = String.valueOf(i);
                        String names = categories.get(i).name;
                        // only the first category with a given name is kept
                        boolean found = false;
                        // Linear scan over the names kept so far, so the work grows with the
                        // square of the group count.
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else if (((Category) iterator.next()).name.equals(names)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            items.add(new Category(ids, names));
                        }
                    }
                    break;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return response;
                }
            // Any other type returns "0" without touching items, so the callback gets an empty
            // list and false.
            default:
                return response;
        }
        try {
            // The is_categories_order preference reverses the whole finished list; an empty list
            // is left alone.
            if (!items.isEmpty() && Boolean.TRUE.equals(((SharedPreferences) repository.preferences).getBoolean("is_categories_order", false))) {
                Collections.reverse(items);
            }
            // Only reached when loading worked; an exception while reading the preference leaves
            // "0" even though items is already filled.
            response = "1";
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        return response;
    }

    @Override
    public final void onPreExecute() {
        this.listener.onStart();
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object output) {
        String resultStr = (String) output;
        // Success is an exact match on "1".
        this.listener.onResult(this.items, resultStr.equals("1"));
        super.onPostExecute(resultStr);
    }
}
