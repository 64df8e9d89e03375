/*
 * Serves the activity through three callback interfaces with two methods. perform starts a data
 * fetch chosen by mode: 0, 3 and any other value fetch TV data, 1 and 5 fetch series, and 2 and 4
 * fetch movies. navigate always opens the sign-in screen and finishes the current activity. When a
 * session exists, it first clears the cached catalogue preferences, the database helper's data and
 * the session, and shows a toast.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ui.handler.ActionCallback;
import app.ui.handler.NavigationCallback;
import app.ui.handler.RefreshCallback;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;

public final class ChristmasSignOutHandler implements ActionCallback, NavigationCallback, RefreshCallback {
    public final int mode;
    public final ChristmasUIActivity activity;

    public ChristmasSignOutHandler(ChristmasUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void perform() {
        ChristmasUIActivity activity = this.activity;

        // Several modes map to the same fetch, so callers can pick distinct mode numbers while
        // sharing one of the three fetch methods.
        switch (mode) {
            case 0:
                ChristmasUIActivity activity7 = activity;

                int caseZeroFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity7.fetchTvData();
                return;
            case 1:
                ChristmasUIActivity activity11 = activity;

                int caseOneFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity11.fetchSeriesData();
                return;
            case 2:
                ChristmasUIActivity activity9 = activity;

                int caseTwoFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity9.fetchMoviesData();
                return;
            case 3:
                ChristmasUIActivity activity2 = activity;

                int caseThreeFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity2.fetchTvData();
                return;
            case 4:
                ChristmasUIActivity activity3 = activity;

                int caseFourFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity3.fetchMoviesData();
                return;
            case 5:
                ChristmasUIActivity activity4 = activity;

                int caseFiveFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity4.fetchSeriesData();
                return;
            default:
                ChristmasUIActivity activity5 = activity;

                int otherCaseFlag = ChristmasUIActivity.DEFAULT_FLAG;

                activity5.fetchTvData();
        }

    }

    @Override
    public void navigate() {
        int flag = ChristmasUIActivity.DEFAULT_FLAG;
        final ChristmasUIActivity activity = this.activity;

        Intent intent = new Intent(activity, SignInDeviceActivity.class);

        // The session check picks the path. A signed-in user gets a full reset, while a user who
        // is not signed in is sent on with "from" set to "app".
        if (activity.sessionManager.isLoggedIn()) {

            // Drop the cached catalogue before signing out.
            SharedPreferences.Editor editor = activity.getSharedPreferences("galtabex_json", 0).edit();

            // Each of the live, movie and series sets gets a size of 0 and null for both its JSON
            // string and its category string.
            editor.putInt("live_size_all", 0);
            editor.putString("json_live", null);
            editor.putString("json_live_cat", null);
            editor.putInt("movie_size_all", 0);
            editor.putString("json_movie", null);
            editor.putString("json_movie_cat", null);
            editor.putInt("series_size_all", 0);
            editor.putString("json_series", null);
            editor.putString("json_series_cat", null);

            // apply writes in the background, so the following clears and the activity switch do
            // not wait for the disk.
            editor.apply();

            // The stored data and the session are cleared after the preferences, so all three are
            // gone before the sign-in screen starts.
            activity.dbHelper.clearData();
            activity.sessionManager.clearSession();
            // Flags are set only on the sign-out path. The other path starts the sign-in activity
            // with default flags.
            intent.setFlags(268468224);
            // An empty "from" on sign-out and "app" otherwise let the sign-in screen tell the two
            // paths apart.
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(2131951967), Toast.LENGTH_SHORT).show();
        } else {
            intent.putExtra("from", "app");

        }
        // Runs on both paths, so the current activity is always replaced by the sign-in screen.
        activity.startActivity(intent);
        activity.finish();

    }
}
