/*
 * A home screen routes every tile to one onClick. A content screen opens only once its date mark
 * ("date_tv", "date_movies", "date_series") is set; otherwise fetch downloads that content first.
 * Live TV's mark also gates categories, catch-up, multi-screen and radio. fetch runs
 * ContentFetchTask while the dialog and the tile's own progress bar show. On status "1" it sets
 * the mark and reruns LoadSizesTask (code 1) to refresh the counts. Logout wipes the cached
 * catalogue, the local database and the session before restarting at sign-in.
 */
package galtabex.tvzita.activity.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch3.DatabaseHelper;
import app.module.SettingsStore;
import app.task2.ContentFetchTask;
import app.ui.callbacks.LoadSizesTask;
import app.ui.callbacks.UiTaskRunner;
import base.BaseActivity;
import database.LocalDatabase;
import dialogs.AdHelper;
import dialogs.DialogHelper;
import galtabex.tvzita.R;
import listeners.DialogResultListener;
import toast.ToastUtils;
import utils.AppUtils;

/**
 * The Halloween home screen: live TV, movies and series tiles with their item counts (fetched
 * first when never loaded), and the ways to the other screens.
 */
public class HalloweenUIActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;

    public SettingsStore settingsManager;
    public DatabaseHelper userDataHelper;
    public AdHelper progressDialog;
    /**
     * Bound to the three count views, which LoadSizesTask refreshes.
     */
    public TextView tvTitleView, moviesTitleView, seriesTitleView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_halloween;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);
        settingsManager = new SettingsStore(this);
        userDataHelper = new DatabaseHelper(this);
        progressDialog = new AdHelper(this);
        tvTitleView = findViewById(R.id.home_tv_count);
        moviesTitleView = findViewById(R.id.home_movies_count);
        seriesTitleView = findViewById(R.id.home_series_count);
        ((TextView) findViewById(R.id.home_user)).setText(settingsManager.getProfileName());
        // Every tile shares this activity as its click listener, and onClick tells them apart by
        // view id.
        int[] tiles = {R.id.home_tv, R.id.home_movies, R.id.home_series, R.id.home_categories, R.id.home_catchup,
                R.id.home_multi_screen, R.id.home_radio, R.id.home_downloads, R.id.home_notifications,
                R.id.home_profile, R.id.home_settings, R.id.home_logout};
        for (int tile : tiles) {
            findViewById(tile).setOnClickListener(this);
        }
        // Only an explicit FALSE hides radio; a null result leaves the tile visible.
        if (Boolean.FALSE.equals(settingsManager.isRadioEnabled())) {
            findViewById(R.id.home_radio).setVisibility(View.GONE);
        }
        // The counts load on open and again after each successful fetch.
        new LoadSizesTask(this, 1).execute(new String[0]);
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.home_tv).requestFocus();
        }
        // Runs UiTaskRunner code 2 after 600 ms on this thread's looper.
        new Handler().postDelayed(new UiTaskRunner(2, this), 600);
    }

    /** Fetches one kind of content (0 live, 1 movies, 2 series) and marks its date when done. */
    private void fetch(int kind, String dateKey, int barId) {
        // The bar is looked up before the network check so the callback can show and hide that
        // tile's own bar.
        ProgressBar bar = findViewById(barId);
        // Offline, a toast is shown and nothing is fetched, so the date mark stays empty.
        if (!AppUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ContentFetchTask(this, new DialogResultListener() {
            @Override
            public void onStart() {
                progressDialog.show();
                bar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResult(String status, String message) {
                progressDialog.dismiss();
                bar.setVisibility(View.GONE);
                // The dialog and bar are cleared first; if the screen is closing, no marks, counts
                // or toasts follow.
                if (isFinishing()) {
                    return;
                }
                // Status "1" is success. Status "3" shows the server's message, and any other
                // status shows the generic loading error.
                if (status.equals("1")) {
                    // Setting the mark makes the next click on the tile open its screen instead of
                    // fetching again.
                    settingsManager.markDate(dateKey);
                    new LoadSizesTask(HalloweenUIActivity.this, 1).execute(new String[0]);
                    Toast.makeText(HalloweenUIActivity.this, R.string.str_json_tv_download_finish, Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.show(HalloweenUIActivity.this, status.equals("3") ? message : getString(R.string.error_loading), 0);
                }
            }
        }, kind).execute();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Class target = null;
        // Read once per click; the four live-based tiles below depend on it too.
        boolean tvReady = !settingsManager.getDate("date_tv").isEmpty();
        if (id == R.id.home_tv) {
            // The first click on an unloaded tile fetches, and a click after success opens the
            // screen.
            if (tvReady) target = galtabex.tvzita.activity.LiveTvActivity.class; else fetch(0, "date_tv", R.id.home_tv_progress);
        } else if (id == R.id.home_movies) {
            if (!settingsManager.getDate("date_movies").isEmpty()) target = galtabex.tvzita.activity.MovieActivity.class;
            else fetch(1, "date_movies", R.id.home_movies_progress);
        } else if (id == R.id.home_series) {
            if (!settingsManager.getDate("date_series").isEmpty()) target = galtabex.tvzita.activity.SeriesActivity.class;
            else fetch(2, "date_series", R.id.home_series_progress);
        } else if (id == R.id.home_categories || id == R.id.home_catchup || id == R.id.home_multi_screen || id == R.id.home_radio) {
            if (!tvReady) {
                fetch(0, "date_tv", R.id.home_tv_progress);
            } else {
                target = id == R.id.home_categories ? galtabex.tvzita.activity.CategoriesActivity.class
                        : id == R.id.home_catchup ? galtabex.tvzita.activity.catchup.CatchUpActivity.class
                        : id == R.id.home_multi_screen ? galtabex.tvzita.activity.MultipleScreenActivity.class
                        : galtabex.tvzita.activity.RadioActivity.class;
            }
        } else if (id == R.id.home_downloads) {
            target = galtabex.tvzita.activity.DownloadActivity.class;
        } else if (id == R.id.home_notifications) {
            target = galtabex.tvzita.activity.NotificationsActivity.class;
        } else if (id == R.id.home_profile) {
            target = galtabex.tvzita.activity.ProfileActivity.class;
        } else if (id == R.id.home_settings) {
            target = galtabex.tvzita.activity.setting.SettingActivity.class;
        } else if (id == R.id.home_logout) {
            // signOut runs only if the user confirms in the logout dialog.
            DialogHelper.showLogoutDialog(this, this::signOut);
        }
        // target stays null when a fetch was started, on logout, or for an unknown id, so no
        // screen opens.
        if (target != null) {
            startActivity(new Intent(this, target));
        }
    }

    /** Signs out as the other home screens do: the cached catalogue and the account's lists go with the session. */
    private void signOut() {
        // Mode 0 is private mode. Each kind's count is reset to 0, and putString with null removes
        // the cached JSON and category entries.
        SharedPreferences.Editor editor = getSharedPreferences("galtabex_json", 0).edit();
        for (String kind : new String[]{"live", "movie", "series"}) {
            editor.putInt(kind + "_size_all", 0).putString("json_" + kind, null).putString("json_" + kind + "_cat", null);
        }
        editor.apply();
        LocalDatabase database = new LocalDatabase(this);
        // The local database is cleared and closed before the session is dropped.
        database.clearData();
        database.close();
        settingsManager.clearSession();
        Toast.makeText(this, R.string.str_logout_success, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, galtabex.tvzita.activity.SignInDeviceActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to this home
        // after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from", "");
        startActivity(intent);
        // Also finishes this screen explicitly once the sign-in screen is started.
        finish();
    }
}
