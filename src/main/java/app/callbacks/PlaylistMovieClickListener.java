/*
 * Click handler for the movie playlist screen's buttons, with one instance per button and the mode
 * picking the action. Mode 0 closes the screen, mode 1 opens the ordering dialog, and any other
 * mode opens SearchActivity with the page set to MoviePlaylist.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.dispatch3.OrderDialogHolder;

import galtabex.tvzita.activity.PlaylistMovieActivity;
import galtabex.tvzita.activity.SearchActivity;

public final class PlaylistMovieClickListener implements View.OnClickListener {

    public final int mode;
    public final PlaylistMovieActivity activity;

    public PlaylistMovieClickListener(PlaylistMovieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlaylistMovieActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = PlaylistMovieActivity.DEFAULT_INDEX;
                activity.finish();
                break;
            case 1:
                int j = PlaylistMovieActivity.DEFAULT_INDEX;
                // The dialog holder is created here and not kept. It receives a
                // PlaylistMovieCallback in mode 2, whose onChanged calls loadMovies so the list is
                // reloaded under the new order.
                new OrderDialogHolder(activity, 2,
                        new PlaylistMovieCallback(
                                activity,
                                2
                        ));
                break;
            default:
                int k = PlaylistMovieActivity.DEFAULT_INDEX;
                Intent intent = new Intent(activity, SearchActivity.class);
                // The page extra tells SearchActivity which list to search; the series screen
                // sends Series instead.
                intent.putExtra("page", "MoviePlaylist");
                activity.startActivity(intent);
                break;
        }
    }
}
