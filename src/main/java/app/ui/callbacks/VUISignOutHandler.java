/*
 * Serves the activity through three callback interfaces with two methods. perform starts a data
 * fetch chosen by mode: 0 and 3 fetch movies, 1, 2 and 5 fetch TV, and 4 and any other value fetch
 * series. navigate always opens the sign-in screen and finishes the current activity. When the
 * settings report a login, it first clears the cached catalogue preferences, the data helper and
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
import galtabex.tvzita.activity.ui.VUIActivity;

public final class VUISignOutHandler implements ActionCallback, RefreshCallback, NavigationCallback {
    public final int mode;
    public final VUIActivity activity;

    public VUISignOutHandler(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void perform() {
        VUIActivity activity = this.activity;

        // The long-press listener passes 1, 0 and 7 here, which land on the TV, movies and default
        // series branches.
        switch (mode) {
            case 0:
                VUIActivity activity2 = activity;

                final int caseZeroFlag = VUIActivity.DEFAULT_FLAG;

                activity2.fetchMoviesData();
                return;
            case 1:
                VUIActivity activity8 = activity;

                int caseOneFlag = VUIActivity.DEFAULT_FLAG;

                activity8.fetchTvData();
                return;
            case 2:
                VUIActivity activity7 = activity;

                int caseTwoFlag = VUIActivity.DEFAULT_FLAG;

                activity7.fetchTvData();
                return;
            case 3:
                VUIActivity activity6 = activity;

                int caseThreeFlag = VUIActivity.DEFAULT_FLAG;

                activity6.fetchMoviesData();
                return;
            case 4:
                VUIActivity activity5 = activity;

                int caseFourFlag = VUIActivity.DEFAULT_FLAG;

                activity5.fetchSeriesData();
                return;
            case 5:
                VUIActivity activity3 = activity;

                int caseFiveFlag = VUIActivity.DEFAULT_FLAG;

                activity3.fetchTvData();
                return;
            default:
                VUIActivity activity4 = activity;

                int otherCaseFlag = VUIActivity.DEFAULT_FLAG;

                activity4.fetchSeriesData();
                return;
        }

    }

    @Override
    public void navigate() {
        int flag = VUIActivity.DEFAULT_FLAG;
        final VUIActivity activity = this.activity;

        Intent intent = new Intent(activity, SignInDeviceActivity.class);

        // The login check picks the path. A signed-in user gets a full reset, while a user who is
        // not signed in is sent on with "from" set to "app".
        if (activity.settingsManager.isLoggedIn()) {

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

            activity.dataHelper.clearData();
            activity.settingsManager.clearSession();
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
