/*
 * Updates the search screen's views around a paged load. onStart shows the progress bar and hides
 * the empty view and the results. onEnd hides the progress bar and, on a status of 1 with results,
 * installs an adapter for them. Mode 0 shows the results through SeriesAdapter with a mode-0
 * SearchResultCallback. Any other mode uses SearchResultAdapter with a mode-1 callback, which
 * treats each entry as a channel. An empty result or any other status shows a toast and calls
 * setLoading(TRUE).
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import adapters.ItemClickCallback;
import adapters.SearchResultAdapter;
import app.adapters.SeriesAdapter;
import listeners.PagedCallback;
import toast.ToastUtils;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SearchActivity;

import java.util.ArrayList;

public final class SearchStateCallback implements PagedCallback {

    public final int mode;
    public final SearchActivity activity;

    public SearchStateCallback(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Both branches do the same thing; the mode only makes a difference in onEnd.
        switch (mode) {
            case 0:
                SearchActivity activity = this.activity;
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                break;
            default:
                SearchActivity activity2 = this.activity;
                activity2.progressBar.setVisibility(View.VISIBLE);
                activity2.emptyView.setVisibility(View.GONE);
                activity2.recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onEnd(String str, ArrayList arrayList) {
        switch (mode) {
            case 0:
                SearchActivity activity = this.activity;
                activity.progressBar.setVisibility(View.GONE);
                // The progress bar is hidden before the isFinishing check, so it goes away even
                // when a closing screen skips the rest.
                if (activity.isFinishing()) {
                    return;
                }
                // Only the exact string 1 counts as success; any other status leads to the error
                // toast below.
                if (str.equals("1")) {
                    if (arrayList.isEmpty()) {
                        // setLoading gets TRUE on both failure paths and FALSE once results are
                        // shown. What it changes on screen is defined in SearchActivity.
                        activity.setLoading(Boolean.TRUE);
                        ToastUtils.showToast(activity, activity.getString(R.string.no_result_found), 0);
                    } else {
                        SearchResultCallback seriesCallback = new SearchResultCallback(activity,  arrayList, 0);
                        // The adapter and the callback share the same arrayList, so a tapped
                        // position points at the entry the adapter is showing.
                        SeriesAdapter adapter = new SeriesAdapter((Context) activity, arrayList, (ItemClickCallback) seriesCallback);
                        activity.recyclerView.setAdapter(adapter);
                        activity.setLoading(Boolean.FALSE);
                    }
                } else {
                    // A failed status only produces a toast here; the previous adapter is left on
                    // the view unchanged.
                    ToastUtils.showToast(activity, activity.getString(R.string.error_failed_to_process), 0);
                    activity.setLoading(Boolean.TRUE);
                }
                break;
            default:
                SearchActivity activity2 = this.activity;
                activity2.progressBar.setVisibility(View.GONE);
                if (activity2.isFinishing()) {
                    return;
                }
                if (str.equals("1")) {
                    if (arrayList.isEmpty()) {
                        activity2.setLoading(Boolean.TRUE);
                        ToastUtils.showToast(activity2, activity2.getString(R.string.no_result_found), 0);
                    } else {
                        // Mode 1 makes SearchResultCallback cast each entry to Channel and open
                        // the live player, refilling the global channel list from this same list.
                        SearchResultCallback movieCallback = new SearchResultCallback(activity2, arrayList, 1);
                        SearchResultAdapter adapter2 = new SearchResultAdapter(activity2, arrayList, movieCallback);
                        activity2.recyclerView.setAdapter(adapter2);
                        activity2.setLoading(Boolean.FALSE);
                    }
                } else {
                    ToastUtils.showToast(activity2, activity2.getString(R.string.error_failed_to_process), 0);
                    activity2.setLoading(Boolean.TRUE);
                }
                break;
        }
    }
}
