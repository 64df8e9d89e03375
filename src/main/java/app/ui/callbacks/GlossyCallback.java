/*
 * Forwards a mode number to one of the Glossy activity's three loaders, and on navigate sends the
 * user to SignInDeviceActivity. For a signed-in user navigate first wipes the cached counts and
 * JSON in the "galtabex_json" preferences, clears the database and logs out; for a signed-out user
 * it only marks the intent with from="app". In both cases the current activity finishes after
 * starting sign-in.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.GlossyActivity;
import app.ui.handler.ActionCallback;
import app.ui.handler.NavigationCallback;
import app.ui.handler.RefreshCallback;

public final class GlossyCallback implements ActionCallback, NavigationCallback, RefreshCallback {
    /**
     * Chooses the loader in perform: 0, 6 and any unlisted value load TV, 1 and 3 load movies, 2
     * and 4 load series.
     */
    public final int mode;
    public final GlossyActivity activity;

    public GlossyCallback(GlossyActivity glossyActivity, int i) {
        this.mode = i;
        this.activity = glossyActivity;
    }

    @Override
    public void perform() {
        GlossyActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadTvData();
                return;
            }
            case 1: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadMovieData();
                return;
            }
            case 2: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadSeriesData();
                return;
            }
            case 3: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadMovieData();
                return;
            }
            case 4: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadSeriesData();
                return;
            }
            // default is written before case 6, but Java matches case 6 by value, so 6 still
            // reaches its own branch, which does the same thing.
            default: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadTvData();
                return;
            }
            case 6: {
                int flag = GlossyActivity.DEFAULT_FLAG;
                activity.loadTvData();
                return;
            }
        }
    }

    @Override
    public void navigate() {
        int flag = GlossyActivity.DEFAULT_FLAG;
        GlossyActivity activity = this.activity;
        Intent intent = new Intent(activity, SignInDeviceActivity.class);
        // The "from" extra differs by path: "app" when nobody is signed in, an empty string after
        // sign-out.
        if (!activity.session.isLoggedIn()) {
            intent.putExtra("from", "app");
        } else {
            // Drops the cached content and signs the user out
            SharedPreferences.Editor edit = activity.getSharedPreferences("galtabex_json", 0).edit();
            // The three counts are set to 0 and the three pairs of JSON strings to null, for live,
            // movie and series alike.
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
            activity.database.clearAll();
            activity.session.logout();
            // setFlags replaces any flags already on the intent with this raw value.
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(R.string.text_signed_out), Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so navigate always leaves this activity.
        activity.startActivity(intent);
        activity.finish();
    }
}
