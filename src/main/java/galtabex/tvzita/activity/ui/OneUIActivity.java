/*
 * Runs a landscape home screen whose live TV, movies and series tiles open their list screens, or
 * fetch the section through fetch and a ContentFetchTask when it has no stored date. onCreate
 * binds all tiles to onClick and paints each section's icon and last-update text with
 * updateDateView. updateDateView also starts a LoadSizesTask on every call. When online, onCreate
 * refreshes the account details as well. Reload flags in AppConstants are consumed once here to
 * start per-section progress tickers on their own handlers, onResume honours the shared recreated
 * flag, and onDestroy closes the local database.
 */
package galtabex.tvzita.activity.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dispatch3.DatabaseHelper;
import app.main.AppController;
import app.module.SettingsStore;
import app.task2.AsyncJsonFetch;
import app.task2.ContentFetchTask;
import app.ui.callbacks.OneUILongClickListener;
import app.ui.callbacks.LoadSizesTask;
import app.ui.callbacks.OneUIMoviesCallback;
import app.ui.callbacks.OneUiDateCallback;
import app.ui.callbacks.UiTaskRunner;
import app.ui.callbacks.OneUIProgressTicker;
import app.ui.callbacks.OneUISessionCallback;
import base.BaseActivity;
import config.AppConstants;
import database.LocalDatabase;
import dialogs.AdHelper;
import dialogs.DialogHelper;
import galtabex.tvzita.R;
import toast.ToastUtils;
import utils.AppUtils;

/**
 * The "One" home screen: live TV, movies and series tiles with their item counts and last update,
 * loading progress while content is fetched, and the ways to the other screens.
 */
public class OneUIActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int defaultMode = 0;

    /**
     * SettingsStore supplies the profile name, the per-section dates and the download and radio
     * switches read in onCreate and onClick.
     */
    public SettingsStore settingsManager;
    /**
     * Two stores are opened in onCreate: LocalDatabase, which onDestroy closes, and
     * DatabaseHelper.
     */
    public LocalDatabase dataHelper;
    public DatabaseHelper userDataHelper;
    public AppController apiClient;
    public AdHelper progressDialog;
    /**
     * Each section has its own handler and progress counter, so its ticker can run alongside the
     * others.
     */
    public final Handler tvHandler = new Handler();
    public final Handler movieHandler = new Handler();
    public final Handler seriesHandler = new Handler();
    public int tvProgress = 0, movieProgress = 0, seriesProgress = 0;
    public ProgressBar tvProgressBar, movieProgressBar, seriesProgressBar;
    public TextView tvTitleView, moviesTitleView, seriesTitleView;
    public TextView tvDateView, moviesDateView, seriesDateView;
    public ImageView tvIconView, moviesIconView, seriesIconView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_one;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        // The system UI is hidden right after the window setup and before any views are looked up.
        AppUtils.hideSystemUi(this);
        settingsManager = new SettingsStore(this);
        dataHelper = new LocalDatabase(this);
        userDataHelper = new DatabaseHelper(this);
        // AppController is created with the value 3, and AdHelper is bound to this activity.
        apiClient = new AppController(this, 3);
        progressDialog = new AdHelper(this);

        tvProgressBar = findViewById(R.id.home_tv_progress);
        movieProgressBar = findViewById(R.id.home_movies_progress);
        seriesProgressBar = findViewById(R.id.home_series_progress);
        tvTitleView = findViewById(R.id.home_tv_count);
        moviesTitleView = findViewById(R.id.home_movies_count);
        seriesTitleView = findViewById(R.id.home_series_count);
        tvDateView = findViewById(R.id.home_tv_date);
        moviesDateView = findViewById(R.id.home_movies_date);
        seriesDateView = findViewById(R.id.home_series_date);
        tvIconView = findViewById(R.id.home_tv_icon);
        moviesIconView = findViewById(R.id.home_movies_icon);
        seriesIconView = findViewById(R.id.home_series_icon);
        ((TextView) findViewById(R.id.home_user)).setText(settingsManager.getProfileName());

        // Every id listed here reaches onClick; the three section tiles also get a long-click
        // listener with index 0, 1 or 2 below.
        int[] tiles = {R.id.home_tv, R.id.home_movies, R.id.home_series, R.id.home_categories, R.id.home_catchup,
                R.id.home_multi_screen, R.id.home_radio, R.id.home_downloads, R.id.home_notifications,
                R.id.home_profile, R.id.home_settings, R.id.home_logout};
        for (int tile : tiles) {
            findViewById(tile).setOnClickListener(this);
        }
        findViewById(R.id.home_tv).setOnLongClickListener(new OneUILongClickListener(this, 0));
        findViewById(R.id.home_movies).setOnLongClickListener(new OneUILongClickListener(this, 1));
        findViewById(R.id.home_series).setOnLongClickListener(new OneUILongClickListener(this, 2));
        // Downloads are hidden when disabled; radio is hidden only on an explicit FALSE, so a null
        // setting leaves it shown.
        if (!settingsManager.isDownloadEnabled()) {
            findViewById(R.id.home_downloads).setVisibility(View.GONE);
        }
        if (Boolean.FALSE.equals(settingsManager.isRadioEnabled())) {
            findViewById(R.id.home_radio).setVisibility(View.GONE);
        }

        // An empty stored date marks a section as not fetched, and each call also launches a
        // LoadSizesTask, so three tasks start here.
        updateDateView(settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateView(settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateView(settingsManager.getDate("date_series").isEmpty(), "date_series", true);

        // The account's details are refreshed from the provider on each start.
        if (AppUtils.isNetworkAvailable(this)) {
            // The credentials result goes to an OneUIMoviesCallback built with 0; the movies fetch
            // later uses the same class with 1.
            new AsyncJsonFetch(new OneUIMoviesCallback(this, 0), settingsManager.getServerUrl(),
                    AppController.buildCredentialsRequest(settingsManager.getUsername(), settingsManager.getPassword())).execute();
        }
        // A pending reload of a section runs its progress animation.
        if ("1".equals(AppConstants.reloadTvFlag)) {
            // The flag is cleared before the ticker starts so a recreate does not replay it; only
            // the bar is shown, with no label views.
            AppConstants.reloadTvFlag = "0";
            tvProgress = 0;
            tvProgressBar.setVisibility(View.VISIBLE);
            // The first tick runs after 10 ms, and the ticker index 0, 1 or 2 matches the section.
            tvHandler.postDelayed(new OneUIProgressTicker(this, 0), 10);
        }
        if ("1".equals(AppConstants.reloadMoviesFlag)) {
            AppConstants.reloadMoviesFlag = "0";
            movieProgress = 0;
            movieProgressBar.setVisibility(View.VISIBLE);
            movieHandler.postDelayed(new OneUIProgressTicker(this, 1), 10);
        }
        if ("1".equals(AppConstants.reloadSeriesFlag)) {
            AppConstants.reloadSeriesFlag = "0";
            seriesProgress = 0;
            seriesProgressBar.setVisibility(View.VISIBLE);
            seriesHandler.postDelayed(new OneUIProgressTicker(this, 2), 10);
        }
        // On a TV device, focus starts on the live TV tile for D-pad use.
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.home_tv).requestFocus();
        }
        // A UiTaskRunner with 4 runs once, 600 ms later, on a new main-thread handler.
        new Handler().postDelayed(new UiTaskRunner(4, this), 600);
    }

    /** Shows a section's update state: a download icon and no date until it has been fetched. */
    public final void updateDateView(Boolean isEmpty, String key, boolean updateVisibility) {
        // A null isEmpty is treated as dated; the text is then the last_updated string followed by
        // AppUtils.formatDate of the stored value.
        boolean empty = Boolean.TRUE.equals(isEmpty);
        int icon = empty ? R.drawable.ic_download_data : R.drawable.ic_refresh;
        String date = empty ? "" : getString(R.string.last_updated) + AppUtils.formatDate(settingsManager.getDate(key));
        // Unknown keys return early, so no views change and no LoadSizesTask starts for them.
        switch (key) {
            case "date_tv":
                tvIconView.setImageResource(icon);
                tvDateView.setText(date);
                break;
            case "date_movies":
                moviesIconView.setImageResource(icon);
                moviesDateView.setText(date);
                break;
            case "date_series":
                seriesIconView.setImageResource(icon);
                seriesDateView.setText(date);
                break;
            default:
                return;
        }
        // Started with argument 2 after every recognised key.
        new LoadSizesTask(this, 2).execute(new String[0]);
    }

    /**
     * TV and series both use OneUiDateCallback, with 1 and 0, while movies use OneUIMoviesCallback
     * with 1; the kind 0, 1 or 2 passed to fetch selects the section.
     */
    public final void loadTvDate() {
        fetch(new OneUiDateCallback(this, 1), 0, tvProgressBar);
    }

    public final void loadMovieDate() {
        fetch(new OneUIMoviesCallback(this, 1), 1, movieProgressBar);
    }

    public final void loadSeriesDate() {
        fetch(new OneUiDateCallback(this, 0), 2, seriesProgressBar);
    }

    /**
     * Offline, the section's bar is hidden and a toast with duration 0 is shown; nothing is
     * fetched or stored.
     */
    private void fetch(listeners.DialogResultListener callback, int kind, ProgressBar bar) {
        if (AppUtils.isNetworkAvailable(this)) {
            new ContentFetchTask(this, callback, kind).execute();
        } else {
            bar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /** Live TV has to be fetched before the screens that use it open. */
    private boolean hasTvData() {
        // A non-empty date_tv counts as having TV data. Otherwise a dialog with
        // OneUISessionCallback 5 is shown, and false keeps onClick from opening anything.
        if (!settingsManager.getDate("date_tv").isEmpty()) {
            return true;
        }
        DialogHelper.showTvRequiredDialog(this, new OneUISessionCallback(this, 5));
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // target stays null for fetches, blocked screens and logout, so the single startActivity
        // call at the end launches screens only.
        Class target = null;
        if (id == R.id.home_tv) {
            // A section tile with no stored date fetches instead of opening, so the first tap
            // loads and a later tap opens.
            if (settingsManager.getDate("date_tv").isEmpty()) loadTvDate(); else target = galtabex.tvzita.activity.LiveTvActivity.class;
        } else if (id == R.id.home_movies) {
            if (settingsManager.getDate("date_movies").isEmpty()) loadMovieDate(); else target = galtabex.tvzita.activity.MovieActivity.class;
        } else if (id == R.id.home_series) {
            if (settingsManager.getDate("date_series").isEmpty()) loadSeriesDate(); else target = galtabex.tvzita.activity.SeriesActivity.class;
        } else if (id == R.id.home_categories) {
            if (hasTvData()) target = galtabex.tvzita.activity.CategoriesActivity.class;
        } else if (id == R.id.home_catchup) {
            if (hasTvData()) target = galtabex.tvzita.activity.catchup.CatchUpActivity.class;
        } else if (id == R.id.home_multi_screen) {
            if (hasTvData()) target = galtabex.tvzita.activity.MultipleScreenActivity.class;
        } else if (id == R.id.home_radio) {
            if (hasTvData()) target = galtabex.tvzita.activity.RadioActivity.class;
        } else if (id == R.id.home_downloads) {
            target = galtabex.tvzita.activity.DownloadActivity.class;
        } else if (id == R.id.home_notifications) {
            target = galtabex.tvzita.activity.NotificationsActivity.class;
        } else if (id == R.id.home_profile) {
            target = galtabex.tvzita.activity.ProfileActivity.class;
        } else if (id == R.id.home_settings) {
            target = galtabex.tvzita.activity.setting.SettingActivity.class;
        } else if (id == R.id.home_logout) {
            // Logout goes through a confirmation dialog handled by OneUISessionCallback 6.
            DialogHelper.showLogoutDialog(this, new OneUISessionCallback(this, 6));
        }
        if (target != null) {
            startActivity(new Intent(this, target));
        }
    }

    @Override
    public final void onResume() {
        // Clearing recreated before recreate() keeps the new instance from recreating again in its
        // own onResume.
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            AppConstants.recreated = false;
            recreate();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Close errors are only logged, so super.onDestroy still runs.
        try {
            dataHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
