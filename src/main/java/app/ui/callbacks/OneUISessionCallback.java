/*
 * Routes requests from OneUIActivity. perform() maps the integer type fixed at construction to one
 * of the activity's three reload methods. navigate() always opens SignInDeviceActivity and
 * finishes the current screen. When a session is logged in, it first wipes the cached catalogue
 * JSON, the activity's data helper and the login. OneUILongClickListener creates instances with
 * types 0, 1 and 7.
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
import galtabex.tvzita.activity.ui.OneUIActivity;

public final class OneUISessionCallback implements ActionCallback, RefreshCallback, NavigationCallback {

    /**
     * Picks the branch taken in perform(). It is fixed at construction and is not read by
     * navigate().
     */
    public final int type;

    public final OneUIActivity activity;

    public OneUISessionCallback(OneUIActivity oneUIActivity, int type) {
        this.type = type;
        this.activity = oneUIActivity;
    }

    @Override // app.ui.handler.ActionCallback
    public void perform() {
        OneUIActivity oneUIActivity = this.activity;
        // Types 0, 2 and 5 reload TV, 1 and 3 reload movies, and 4 and any unlisted value reload
        // series. For example, type 7 from the long-press listener reaches loadSeriesDate().
        switch (this.type) {
            case 0:
                int defaultMode = OneUIActivity.defaultMode;
                oneUIActivity.loadTvDate();
                break;
            case 1:
                int defaultMode2 = OneUIActivity.defaultMode;
                oneUIActivity.loadMovieDate();
                break;
            case 2:
                int defaultMode3 = OneUIActivity.defaultMode;
                oneUIActivity.loadTvDate();
                break;
            case 3:
                int defaultMode4 = OneUIActivity.defaultMode;
                oneUIActivity.loadMovieDate();
                break;
            case 4:
                int defaultMode5 = OneUIActivity.defaultMode;
                oneUIActivity.loadSeriesDate();
                break;
            case 5:
                int defaultMode6 = OneUIActivity.defaultMode;
                oneUIActivity.loadTvDate();
                break;
            default:
                int defaultMode7 = OneUIActivity.defaultMode;
                oneUIActivity.loadSeriesDate();
                break;
        }
    }

    @Override // app.ui.handler.NavigationCallback
    public void navigate() {
        int defaultMode = OneUIActivity.defaultMode;
        OneUIActivity oneUIActivity = this.activity;
        Intent intent = new Intent(oneUIActivity, SignInDeviceActivity.class);
        // Only a logged-in session gets the cleanup below. Otherwise the intent is only tagged
        // with from=app.
        if (oneUIActivity.settingsManager.isLoggedIn()) {
            // Resets all three catalogue caches in the galtabex_json preferences: each size
            // counter goes to 0 and each list and category string goes to null, committed
            // asynchronously.
            SharedPreferences.Editor edit = oneUIActivity.getSharedPreferences("galtabex_json", 0).edit();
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
            oneUIActivity.dataHelper.clearData();
            oneUIActivity.settingsManager.logout();
            // These intent flags are set only on the logout path, together with an empty from
            // extra.
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(oneUIActivity, oneUIActivity.getString(R.string.str_logout_success), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");
        }
        // Calling finish() right after startActivity removes this screen, so Back does not return
        // to it.
        oneUIActivity.startActivity(intent);
        oneUIActivity.finish();
    }
}
