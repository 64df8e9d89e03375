/*
 * Handles the movie screen's toolbar clicks by constructor index. Index 0 closes the activity, 1
 * opens the order dialog, and any other value opens SearchActivity with the page extra set to
 * Movie.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.dispatch3.OrderDialogHolder;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.SearchActivity;

public final class MovieClickListener implements View.OnClickListener {
    public final MovieActivity activity;
    public final int index;

    public MovieClickListener(MovieActivity movieActivity, int i) {
        this.index = i;
        this.activity = movieActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MovieActivity movieActivity = this.activity;
        switch (this.index) {
            case 0:
                int i = MovieActivity.ZERO_FLAG;
                movieActivity.finish();
                return;

            case 1:
                int i2 = MovieActivity.ZERO_FLAG;
                // The holder gets mode 2 and a MovieCallback with index 2, whose onChanged
                // re-selects the current category. Nothing here keeps a reference to the holder.
                new OrderDialogHolder(movieActivity, 2, new MovieCallback(movieActivity, 2));
                return;

            default:
                int i3 = MovieActivity.ZERO_FLAG;
                Intent intent = new Intent(movieActivity, SearchActivity.class);
                intent.putExtra("page", "Movie");
                movieActivity.startActivity(intent);
        }
    }
}
