/*
 * Routes movie list, category, ordering and password events back into MovieActivity, and opens
 * DetailsMovieActivity for an item. The constructor index matters only to onItemSelected: 0 shows
 * an interstitial and anything else switches category. MovieClickListener passes index 2 when it
 * hands an instance to the order dialog.
 */
package app.callbacks;

import android.content.Intent;

import app.adapters.MovieItemListener;
import app.adapters.SelectionListener;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import model.FavoriteMovie;
import listeners.OnCategorySelectedListener;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.MovieActivity;

public final class MovieCallback implements MovieItemListener, OnCategorySelectedListener, OrderChangeListener, SelectionListener, PasswordConfirmedListener {
    public final MovieActivity activity;
    public final int index;

    public MovieCallback(MovieActivity movieActivity, int i) {
        this.index = i;
        this.activity = movieActivity;
    }

    @Override
    public void openDetailsAt(int i) {
        int i2 = MovieActivity.ZERO_FLAG;
        MovieActivity movieActivity = this.activity;
        // The details screen receives the movie only through the four extras stream_id,
        // stream_name, stream_icon and stream_rating.
        Intent intent = new Intent(movieActivity, DetailsMovieActivity.class);
        intent.putExtra("stream_id", ((FavoriteMovie) movieActivity.items.get(i)).streamId);
        intent.putExtra("stream_name", ((FavoriteMovie) movieActivity.items.get(i)).name);
        intent.putExtra("stream_icon", ((FavoriteMovie) movieActivity.items.get(i)).icon);
        intent.putExtra("stream_rating", ((FavoriteMovie) movieActivity.items.get(i)).rating);
        movieActivity.startActivity(intent);
    }

    @Override
    public void onChanged() {
        MovieActivity movieActivity = this.activity;
        // Goes straight to selectCategory because onItemSelected ignores the index that is already
        // selected.
        movieActivity.selectCategory(movieActivity.selectedIndex);
    }

    @Override
    public void onConfirmed() {
        int i = MovieActivity.ZERO_FLAG;
        this.activity.loadMovies();
    }

    @Override
    public void onItemSelected(int i) {
        switch (this.index) {
            case 0 -> {
                this.activity.dataLoader.showInterstitial(i);
            }
            default -> {
                MovieActivity movieActivity = this.activity;
                // Selecting the current category again is ignored; only a change reaches
                // selectCategory.
                if (movieActivity.selectedIndex != i) {
                    movieActivity.selectCategory(i);
                    return;
                }
            }
        }
    }
}
