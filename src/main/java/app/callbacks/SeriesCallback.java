/*
 * Listener for the series screen, where the mode matters only to onItemClick. Mode 0 passes the
 * position to apiClient.showInterstitial. Any other mode selects the series at that position
 * unless it is already selected. Order changes reload the series, and a confirmed password
 * reselects the current index. Selecting a category opens DetailsSeriesActivity for the entry at
 * that position in activity.episodes.
 */
package app.callbacks;

import android.content.Intent;

import adapters.ItemClickCallback;
import app.adapters.SelectionListener;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import listeners.OnCategorySelectedListener;
import model.FavoriteSeries;

import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.SeriesActivity;

public final class SeriesCallback implements ItemClickCallback, OnCategorySelectedListener, OrderChangeListener, SelectionListener, PasswordConfirmedListener {

    public final int mode;
    public final SeriesActivity activity;

    public SeriesCallback(SeriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        switch (mode) {
            case 0:
                activity.apiClient.showInterstitial(position);
                break;
            default:
                SeriesActivity activity = this.activity;
                // Tapping the item that is already selected does nothing. onConfirmed, by
                // contrast, calls selectSeries with the current index regardless.
                if (activity.selectedIndex != position) {
                    activity.selectSeries(position);
                }
                break;
        }
    }

    @Override
    public void onChanged() {
        activity.loadSeries();
    }

    @Override
    public void onConfirmed() {
        SeriesActivity activity = this.activity;
        activity.selectSeries(activity.selectedIndex);
    }

    @Override
    public void onCategorySelected(int position) {
        SeriesActivity activity = this.activity;
        Intent intent = new Intent(activity, DetailsSeriesActivity.class);
        // These are the same four extras that SearchResultCallback sends for series, so
        // DetailsSeriesActivity gets the same keys from either screen.
        intent.putExtra("series_id", ((FavoriteSeries) activity.episodes.get(position)).seriesId);
        intent.putExtra("series_name", ((FavoriteSeries) activity.episodes.get(position)).name);
        intent.putExtra("series_rating", ((FavoriteSeries) activity.episodes.get(position)).rating);
        intent.putExtra("series_cover", ((FavoriteSeries) activity.episodes.get(position)).cover);
        activity.startActivity(intent);
    }
}
