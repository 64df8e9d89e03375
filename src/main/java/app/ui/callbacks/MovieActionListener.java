/*
 * Handles refresh and sign-in requests for a MovieUIActivity: navigate signs the user out when a
 * session exists and opens the sign-in screen, and perform reloads one content section chosen by
 * action.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ui.handler.ActionCallback;
import app.ui.handler.NavigationCallback;
import app.ui.handler.RefreshCallback;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.MovieUIActivity;

public final class MovieActionListener implements RefreshCallback, NavigationCallback, ActionCallback {

    public final int action;

    public final MovieUIActivity activity;

    public MovieActionListener(MovieUIActivity movieActivity, int i) {
        this.action = i;
        this.activity = movieActivity;
    }

    @Override
    public final void navigate() {
        MovieUIActivity movieActivity = this.activity;
        Intent intent = new Intent(movieActivity, SignInDeviceActivity.class);
        // When logged in, the cached list sizes are reset to 0 and the cached JSON strings are
        // removed, since putString with null removes the key; the database and session are cleared
        // and the extra from is empty. Otherwise only from is set to app.
        if (movieActivity.settingsManager.isLoggedIn()) {
            // Drop the cached playlists before signing in again
            SharedPreferences.Editor edit = movieActivity.getSharedPreferences("galtabex_json", 0).edit();
            edit.putInt("live_size_all", 0);
            edit.putString("json_live", null);
            edit.putString("json_live_cat", null);
            edit.putInt("movie_size_all", 0);
            edit.putString("json_movie", null);
            edit.putString("json_movie_cat", null);
            edit.putInt("series_size_all", 0);
            edit.putString("json_series", null);
            edit.putString("json_series_cat", null);
            edit.apply();
            movieActivity.database.clearData();
            movieActivity.settingsManager.clearSession();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(movieActivity, movieActivity.getString(R.string.load_media), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");
        }
        // The current activity is finished in both cases, so going back does not return to it.
        movieActivity.startActivity(intent);
        movieActivity.finish();
    }

    @Override
    public final void perform() {
        MovieUIActivity movieUIActivity = this.activity;
        // Actions 0 and 2 both reload live content, 3 reloads series, and every other value, such
        // as the 4 sent by the movies long press, reloads movies.
        switch (this.action) {
            case 0:
                movieUIActivity.reloadLive();
                return;
            case 2:
                movieUIActivity.reloadLive();
                return;
            case 3:
                movieUIActivity.reloadSeries();
                return;
            default:
                movieUIActivity.reloadMovies();
                return;
        }
    }
}
