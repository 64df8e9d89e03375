/*
 * Serves the Christmas activity's movies section in two ways: it reports a movie load through
 * onStart and onResult, and it stores the account details handed to onUserInfo. onStart, in any
 * mode but 0, shows adHelper, resets moviesProgress to 0 and starts a slow MoviesProgressRunnable.
 * onResult then finishes the bar with a fast one and records the date on success, or clears the
 * date and hides the bar on failure.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import config.AppConstants;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;

public final class MoviesLoadCallback implements DialogResultListener, ExtendedResultListener {
    /**
     * Only onStart reads it: 0 makes onStart do nothing, while onResult and onUserInfo behave the
     * same in every mode.
     */
    public final int mode;
    public final ChristmasUIActivity activity;

    public MoviesLoadCallback(ChristmasUIActivity christmasUIActivity, int i) {
        this.mode = i;
        this.activity = christmasUIActivity;
    }

    private void noOp() {
    }

    @Override // listener.ExtendedResultListener
    public void onResult(String title, String result) {
        // Dismissed before the finishing check, so adHelper closes even while the activity is
        // going away.
        this.activity.adHelper.dismiss();
        if (this.activity.isFinishing()) {
            return;
        }
        // Same status codes as ContentLoadCallback: "1" is success, "3" a failure showing result,
        // any other value a failure with a generic message.
        if (title.equals("1")) {
            this.activity.moviesHandler.postDelayed(new MoviesProgressRunnable(this, 1), 10L);
            int flag = AppConstants.FLAG;
            this.activity.sessionManager.saveDate("date_movies");
            this.activity.updateDateSection(this.activity.sessionManager.getDate("date_movies").isEmpty(), "date_movies", false);
            Toast.makeText(this.activity, this.activity.getString(R.string.text_content_updated), Toast.LENGTH_SHORT).show();
            return;
        }
        int flag = AppConstants.FLAG;
        // A failed load clears the stored movies date and redraws its section with true; the slow
        // runnable is left to stop by itself at 50 on the hidden bar.
        this.activity.sessionManager.resetDate("date_movies");
        this.activity.updateDateSection(this.activity.sessionManager.getDate("date_movies").isEmpty(), "date_movies", true);
        this.activity.moviesProgressBar.setVisibility(View.GONE);
        if (title.equals("3")) {
            ToastUtils.show(this.activity, result, 0);
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.text_failed_to_load_content), Toast.LENGTH_SHORT).show();
    }

    @Override // listener.DialogResultListener
    public void onUserInfo(String status, String name, String userName, String password, int port, String serverUrl, String type, String expiry, String created, String maxConnections, String activeConnections, String message, boolean trial, String timezone, int timestamp, String host, String httpPort, String httpsPort, String protocol, String rtmpPort, int timeNow, String formats, String auth) {
        if (this.activity.isFinishing()) {
            return;
        }
        // status and message are accepted but not forwarded; every other argument goes to
        // saveLogin in the order received.
        this.activity.sessionManager.saveLogin(name, userName, password, port, serverUrl, type, expiry, created, maxConnections, activeConnections, trial, timezone, timestamp, host, httpPort, httpsPort, protocol, rtmpPort, timeNow, formats, auth);
        // The islogged flag is written after saveLogin, through the session manager's own editor
        // cast to SharedPreferences.Editor.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.activity.sessionManager.editor;
        editor.putBoolean("islogged", true);
        editor.apply();
    }

    @Override // listener.ExtendedResultListener
    public final void onStart() {
        switch (mode) {
            // Mode 0 leaves the screen untouched, so an instance built with 0 never starts the
            // bar.
            case 0:
                break;
            default:
                this.activity.adHelper.show();
                this.activity.findViewById(R.id.dash_movies_font).setVisibility(View.VISIBLE);
                this.activity.moviesProgressBar.setVisibility(View.VISIBLE);
                // Reset before posting; a leftover count of 50 or more would stop the slow
                // runnable on its first tick.
                this.activity.moviesProgress = 0;
                this.activity.moviesProgressBar.setProgress(0);
                this.activity.moviesHandler.postDelayed(new MoviesProgressRunnable(this, 0), 20L);
                break;
        }
    }
}
