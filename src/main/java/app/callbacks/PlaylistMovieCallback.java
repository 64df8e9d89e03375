/*
 * Movie counterpart of the live-TV playlist callback; the mode matters only to onItemClick. Item
 * clicks either go to the grid adapter's interstitial step or post a PositionRunnable with id 4.
 * Order changes reload the movies, and a confirmed password posts a PlaylistMovieTask. Selecting a
 * category plays that movie directly in PlayerSingleURLActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import adapters.ItemClickListener;
import app.adapters.SelectionListener;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import listeners.OnCategorySelectedListener;
import model.FavoriteMovie;
import runnables.PositionRunnable;

import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;

public final class PlaylistMovieCallback implements ItemClickListener, OnCategorySelectedListener, OrderChangeListener, SelectionListener, PasswordConfirmedListener {

    public final int mode;
    public final PlaylistMovieActivity activity;

    public PlaylistMovieCallback(PlaylistMovieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        PlaylistMovieActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.gridAdapter.showInterstitial(position);
                break;
            default:
                int i = PlaylistMovieActivity.DEFAULT_INDEX;
                // Posting through a Handler with no delay moves the position handling out of the
                // click callback and onto the next turn of the current thread's message loop.
                new Handler().postDelayed(new PositionRunnable(activity, position, 4), 0);
                break;
        }
    }

    @Override
    public void onChanged() {
        int i = PlaylistMovieActivity.DEFAULT_INDEX;
        activity.loadMovies();
    }

    @Override
    public void onConfirmed() {
        int i = PlaylistMovieActivity.DEFAULT_INDEX;
        PlaylistMovieActivity activity = this.activity;
        // Mode 3 falls into PlaylistMovieTask's default branch, which reselects
        // activity.selectedIndex.
        new Handler().postDelayed(new PlaylistMovieTask(activity, 3), 0);
    }

    @Override
    public void onCategorySelected(int position) {
        int i = PlaylistMovieActivity.DEFAULT_INDEX;
        PlaylistMovieActivity activity = this.activity;

        Intent intent = new Intent(activity, PlayerSingleURLActivity.class);
        // The entry's streamId is sent under channel_url, so for this list it holds the address to
        // play. position must be a valid index into activity.movies, or get throws before the
        // player starts.
        intent.putExtra("channel_title", ((FavoriteMovie) activity.movies.get(position)).name);
        intent.putExtra("channel_url", ((FavoriteMovie) activity.movies.get(position)).streamId);
        activity.startActivity(intent);
    }
}
