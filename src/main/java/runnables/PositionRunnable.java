/*
 * Defers a row selection on a playlist screen: run casts the stored screen according to kind and
 * calls its selectItem with the stored position.
 */
package runnables;

import galtabex.tvzita.activity.PlaylistLiveTvActivity;
import galtabex.tvzita.activity.PlaylistMovieActivity;

/** Selects a category row of a playlist screen: kind 3 the live channels, 4 the movies. */
public final class PositionRunnable implements Runnable {
    public final Object activity;
    public final int position;
    public final int kind;

    public PositionRunnable(Object activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 3 takes the movie path, so the activity must match the kind or the
        // cast fails.
        if (kind == 3) {
            ((PlaylistLiveTvActivity) activity).selectItem(position);
        } else {
            ((PlaylistMovieActivity) activity).selectItem(position);
        }
    }
}
