/*
 * Routes two kinds of request from BlackPantherActivity. perform() maps the integer type fixed at
 * construction to one of the activity's three reload methods. navigate() always opens
 * SignInDeviceActivity and closes the current screen. When a session is logged in, it first wipes
 * the cached catalogue JSON, the activity's data helper and the login itself. Both methods work
 * directly on fields and methods owned by the activity, so the callback holds a reference to it
 * for its whole life.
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
import galtabex.tvzita.activity.ui.BlackPantherActivity;

public final class BlackPantherSessionCallback implements ActionCallback, NavigationCallback, RefreshCallback {

    /**
     * Picks the branch taken in perform(). It is fixed at construction and is not read by
     * navigate().
     */
    public final int type;

    public final BlackPantherActivity activity;

    public BlackPantherSessionCallback(BlackPantherActivity blackPantherActivity, int type) {
        this.type = type;
        this.activity = blackPantherActivity;
    }

    @Override // app.ui.handler.ActionCallback
    public void perform() {
        BlackPantherActivity blackPantherActivity = this.activity;
        // Types 0, 3 and any unlisted value reload TV, 1 and 5 reload series, and 2 and 4 reload
        // movies. For example, type 4 reaches loadMovieDate() and type 9 falls through to
        // loadTvDate().
        switch (this.type) {
            case 0:
                int defaultMode = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadTvDate();
                break;
            case 1:
                int defaultMode2 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadSeriesDate();
                break;
            case 2:
                int defaultMode3 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadMovieDate();
                break;
            case 3:
                int defaultMode4 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadTvDate();
                break;
            case 4:
                int defaultMode5 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadMovieDate();
                break;
            case 5:
                int defaultMode6 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadSeriesDate();
                break;
            default:
                int defaultMode7 = BlackPantherActivity.defaultMode;
                blackPantherActivity.loadTvDate();
                break;
        }
    }

    @Override // app.ui.handler.NavigationCallback
    public void navigate() {
        int defaultMode = BlackPantherActivity.defaultMode;
        BlackPantherActivity blackPantherActivity = this.activity;
        Intent intent = new Intent(blackPantherActivity, SignInDeviceActivity.class);
        // Only a logged-in session gets the cleanup below. Otherwise the intent is just tagged
        // with from=app instead of an empty value.
        if (blackPantherActivity.settingsManager.isLoggedIn()) {
            // Resets all three catalogue caches in the galtabex_json preferences: each size
            // counter goes to 0 and each list and category string goes to null, committed
            // asynchronously by apply().
            SharedPreferences.Editor edit = blackPantherActivity.getSharedPreferences("galtabex_json", 0).edit();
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
            blackPantherActivity.dataHelper.clearAll();
            blackPantherActivity.settingsManager.logout();
            // These intent flags are set only on the logout path, together with an empty from
            // extra.
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(blackPantherActivity, blackPantherActivity.getString(R.string.str_logout_success), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");
        }
        // Calling finish() right after startActivity removes this screen, so Back does not return
        // to it.
        blackPantherActivity.startActivity(intent);
        blackPantherActivity.finish();
    }
}
