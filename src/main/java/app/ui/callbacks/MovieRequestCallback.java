/*
 * Drives the movies request's on-screen lifecycle on the shared GlossyActivity. onStart, for any
 * kind but 0, shows the ad, reveals the movie progress views, zeroes the counter and starts a
 * waiting MoviesProgressTicker. onResult then either runs the finishing ticker and stores the
 * movies date, or clears the date and hides the bar. onUserInfo saves a login to the session.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.module.SettingsStore;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.ui.GlossyActivity;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;

public final class MovieRequestCallback implements ExtendedResultListener, DialogResultListener {
    public final int kind;
    public final GlossyActivity activity;

    public MovieRequestCallback(GlossyActivity glossyactivity, int k) {
        kind = k;
        activity = glossyactivity;
    }

     private void reset() {
    }


    @Override
    public void onResult(String result, String storename) {
        GlossyActivity activity = MovieRequestCallback.this.activity;
        // The ad is dismissed before the finishing check, so it closes even when the activity is
        // already going away and nothing else is updated.
        MovieRequestCallback.this.activity.adController.dismiss();
        if (MovieRequestCallback.this.activity.isFinishing()) {
            return;
        }
        // "1" is the success code: a kind-1 ticker resumes from the current counter toward 100 in
        // 10 ms steps, and the date section is refreshed with the emptiness of the date just
        // stored.
        if (result.equals("1")) {
            MovieRequestCallback.this.activity.movieHandler.postDelayed(new MoviesProgressTicker(this, 1), 10);
            MovieRequestCallback.this.activity.session.setDate("date_movies");
            GlossyActivity glossyactivity = MovieRequestCallback.this.activity;
            boolean empty = MovieRequestCallback.this.activity.session.get("date_movies").isEmpty();
            glossyactivity.updateDateSection(empty, "date_movies", false);
            Toast.makeText(MovieRequestCallback.this.activity, MovieRequestCallback.this.activity.getString(0x7f130029), Toast.LENGTH_SHORT).show();
        } else {
            // Any other code clears the stored movies date and refreshes the section with true as
            // the third argument, unlike the success call.
            MovieRequestCallback.this.activity.session.removeDate("date_movies");
            GlossyActivity glossyactivity1 = MovieRequestCallback.this.activity;
            boolean empty1 = MovieRequestCallback.this.activity.session.get("date_movies").isEmpty();
            glossyactivity1.updateDateSection(empty1, "date_movies", true);
            MovieRequestCallback.this.activity.movieProgressBar.setVisibility(View.GONE);
            // Code "3" shows the second argument as the toast text; every other failure code falls
            // back to a fixed string resource.
            if (result.equals("3")) {
                ToastUtils.show(MovieRequestCallback.this.activity,  storename, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(MovieRequestCallback.this.activity,  MovieRequestCallback.this.activity.getString(0x7f1300b4), Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onStart() {
        switch (kind) {
            // Kind 0 starts nothing here, so no ad, progress view or ticker appears for it.
            case 0:
                break;
            default:
                activity.adController.show();
                activity.findViewById(R.id.tv_progress).setVisibility(View.VISIBLE);
                activity.movieProgressBar.setVisibility(View.VISIBLE);
                activity.movieProgress = 0;
                activity.movieProgressBar.setProgress(activity.movieProgress);
                activity.movieHandler.postDelayed(new MoviesProgressTicker(this,0), 20);
                break;
        }
    }

    @Override
    public void onUserInfo(String s2, String s3, String s4, String s5, int i, String s6, String s7, String s8, String s9, String s10, String s11, String s12, boolean z, String s13, int i2, String s14, String s15, String s16, String s17, String s18, int i3, String s19, String s20) {
        // Only a first argument of "1" on a live activity saves the login; any other value leaves
        // the session untouched.
        if (MovieRequestCallback.this.activity.isFinishing() || !s2.equals("1")) {
            return;
        }
        MovieRequestCallback.this.activity.session.saveLogin(s3, s4, s5, i, s6, s7, s8, s9, s10, s11, z, s13, i2, s14, s15, s16, s17, s18, i3, s19, s20);
        SettingsStore session = MovieRequestCallback.this.activity.session;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) session.editor;
        // The flag is written with apply(), which updates the in-memory preferences at once and
        // persists them asynchronously.
        editor.putBoolean("islogged", true);
        editor.apply();
    }
}
