/*
 * Loads one page of movies or series off the main thread for a screen. Each constructor fixes
 * mode: 0 for MovieActivity with a UiCallback, 1 for SeriesActivity with a ContextHolder. Every
 * lifecycle method switches on mode to pick the data source and the listener cast. doInBackground
 * fills items and returns "1" or "0". In mode 0 onPostExecute hands both to the callback, while in
 * mode 1 it updates the SeriesActivity's list, adapter and flags directly.
 */
package app.task2;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import app.adapters.SeriesAdapter;
import app.callbacks.ContextHolder;
import app.callbacks.SeriesCallback;
import app.callbacks.UiCallback;
import app.dispatch3.DatabaseHelper;
import app.sort.SortComparator;
import database.LocalDatabase;

import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.SeriesActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class MediaPageTask extends AsyncTask {
    public final int mode;
    public final ArrayList items = new ArrayList();
    /**
     * Held as Object because its type depends on mode; every cast below relies on that pairing.
     */
    public final Object listener;
    public final int kind;
    public final String key;
    public final int page;
    public final DatabaseHelper repository;
    public final LocalDatabase historyStore;

    public MediaPageTask(MovieActivity movieActivity, int page, String key, int kind, UiCallback uiCallback) {
        this.mode = 0;
        this.listener = uiCallback;
        this.kind = kind;
        this.key = key;
        this.page = page;
        this.repository = new DatabaseHelper(movieActivity);
        this.historyStore = new LocalDatabase(movieActivity);
    }

    /**
     * Arguments go number to page, type to key and PageCount to kind; mode 1 routes all methods to
     * the series branches.
     */
    public MediaPageTask(SeriesActivity seriesCallback, int number, String type, int PageCount, ContextHolder contextHolder) {
        this.mode = 1;
        this.listener = contextHolder;
        this.kind = PageCount;
        this.key = type;
        this.page = number;
        this.repository = new DatabaseHelper(seriesCallback);
        this.historyStore = new LocalDatabase(seriesCallback);
    }

    // kind 1 and 2 read the stored favourite and recent lists, kind 3 the first 50
    // after sorting, any other kind one page of 15 items of the category in key
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                String[] appArr = (String[]) params;
                int kind = this.kind;
                ArrayList items = this.items;
                LocalDatabase historyStore = this.historyStore;
                DatabaseHelper repository = this.repository;
                try {
                    if (kind == 1) {
                        // The flag from getLiveOrder is passed to the stored list lookup; a null
                        // Boolean would throw on unboxing and give "0".
                        items.addAll(historyStore.getMovieList("fav_movie", repository.getLiveOrder().booleanValue()));
                    } else if (kind == 2) {
                        items.addAll(historyStore.getMovieList("recent_movie", repository.getLiveOrder().booleanValue()));
                    } else if (kind == 3) {
                        ArrayList list = new ArrayList(repository.getMovies());
                        if (!list.isEmpty()) {
                            // Sorting with SortComparator(4) and then reversing puts the list in
                            // the opposite of that comparator's order before the first 50 are
                            // taken.
                            Collections.sort(list, new SortComparator(4));
                            Collections.reverse(list);
                            // Math.min keeps lists shorter than 50 whole.
                            for (int i = 0; i < Math.min(50, list.size()); i++) {
                                items.add(list.get(i));
                            }
                            // movie_order reverses only the 50 chosen items; it does not change
                            // which items were chosen.
                            if (Boolean.TRUE.equals(((SharedPreferences) repository.preferences).getBoolean("movie_order", false))) {
                                Collections.reverse(items);
                            }
                        }
                    } else {
                        // Here movie_order is applied before paging, so it changes which items
                        // fall on each page, not just their order.
                        ArrayList list = new ArrayList(repository.getMoviesByCategory(this.key));
                        if (Boolean.TRUE.equals(((SharedPreferences) repository.preferences).getBoolean("movie_order", false))) {
                            Collections.reverse(list);
                        }
                        if (!list.isEmpty()) {
                            // Page 3 starts at index 30 and stops before min(45, size); with 40
                            // items that is indices 30 to 39. A page past the end adds nothing and
                            // still returns "1".
                            int i = (this.page - 1) * 15;
                            int min = Math.min(i + 15, list.size());
                            for (; i < min; i++) {
                                items.add(list.get(i));
                            }
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            }
            default: {
                String[] songsArray = (String[]) params;
                int kind2 = this.kind;
                ArrayList items = this.items;
                LocalDatabase historyStore = this.historyStore;
                DatabaseHelper repository = this.repository;
                try {
                    if (kind2 == 1) {
                        items.addAll(historyStore.getSeriesList("fav_series", repository.getSeriesOrder().booleanValue()));
                    } else if (kind2 == 2) {
                        items.addAll(historyStore.getSeriesList("recent_series", repository.getSeriesOrder().booleanValue()));
                    } else if (kind2 == 3) {
                        ArrayList list = new ArrayList(repository.getSeries());
                        if (!list.isEmpty()) {
                            Collections.sort(list, new SortComparator(5));
                            Collections.reverse(list);
                            // addAll copies the subList elements into items, so reversing items
                            // afterwards does not touch list.
                            items.addAll(list.subList(0, Math.min(50, list.size())));
                            // Here the getSeriesOrder flag, not a preference read, reverses the 50
                            // picked items.
                            if (repository.getSeriesOrder() && !items.isEmpty()) {
                                Collections.reverse(items);
                            }
                        }
                    } else {
                        ArrayList list = new ArrayList(repository.getSeriesByCategory(this.key));
                        // getSeriesOrder is unboxed here, so a null result would throw and
                        // report failure.
                        if (repository.getSeriesOrder()) {
                            Collections.reverse(list);
                        }
                        if (!list.isEmpty()) {
                            // Unlike the movie branch, a page past the end makes subList throw
                            // because its start exceeds its end: 20 items on page 3 give
                            // subList(30, 20), and the task returns "0".
                            int i = (this.page - 1) * 15;
                            items.addAll(list.subList(i, Math.min(i + 15, list.size())));
                        }
                    }
                    return "1";
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return "0";
                }
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches call the listener's onStart before super, so the listener hears of the
        // start before any background work runs.
        switch (this.mode) {
            case 0:
                ((UiCallback) this.listener).onStart();
                super.onPreExecute();
                break;
            default:
                ((ContextHolder) this.listener).onStart();
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final void onPostExecute(Object output) {
        switch (this.mode) {
            case 0: {
                // The raw "1" or "0" string goes to onEnd with items as they stand, which may be
                // empty or partly filled on failure.
                String resultStr = (String) output;
                ArrayList MediaItems = this.items;
                ((UiCallback) this.listener).onEnd(resultStr, MediaItems);
                super.onPostExecute(resultStr);
                break;
            }
            default: {
                String result = (String) output;
                ArrayList movieList = this.items;
                // The ContextHolder's target must be a SeriesActivity; its fields are read and
                // changed here on the main thread.
                SeriesActivity activity = (SeriesActivity) ((ContextHolder) this.listener).target;
                // A finishing activity gets no UI update, but super still runs.
                if (!activity.isFinishing()) {
                    activity.progressBar.setVisibility(View.GONE);
                    // Once isLoading is TRUE, later results are dropped and isBusy is left as it
                    // was.
                    if (Boolean.FALSE.equals(activity.isLoading)) {
                        if (result.equals("1")) {
                            if (movieList.isEmpty()) {
                                // An empty successful page sets isLoading to TRUE, which stops
                                // every later page from being applied.
                                activity.isLoading = Boolean.TRUE;
                                activity.updateEmptyState();
                            } else {
                                activity.episodes.addAll(movieList);
                                // page advances only when new items arrive, so an empty or failed
                                // load leaves the next request on the same page.
                                activity.page++;
                                // While hasMore is FALSE, each non-empty page builds a fresh
                                // SeriesAdapter over the whole episodes list; otherwise the
                                // existing adapter's notifyAppended gets the index of the last
                                // episode.
                                if (Boolean.FALSE.equals(activity.hasMore)) {
                                    SeriesAdapter pagedAdapter = new SeriesAdapter(activity, activity.episodes, new SeriesCallback(activity, 0));
                                    activity.pageAdapter = pagedAdapter;
                                    activity.episodeGrid.setAdapter(pagedAdapter);
                                    activity.episodeGrid.scheduleLayoutAnimation();
                                    activity.updateEmptyState();
                                } else {
                                    activity.pageAdapter.notifyAppended(activity.episodes.size() - 1);
                                }
                            }
                        } else {
                            activity.updateEmptyState();
                        }
                        // isBusy is cleared on this path after both success and failure, and
                        // nowhere else in this method.
                        activity.isBusy = Boolean.FALSE;
                    }
                }
                super.onPostExecute(result);
                break;
            }
        }
    }
}
