/*
 * Builds a landscape home screen whose live TV, movies and series tiles open their list screens,
 * or start a fetch through load and a ContentFetchTask when the section has no stored date.
 * onCreate wires every clickable view to onClick and paints each section's state with
 * updateDateView. When a network is available, it also starts an account fetch and a poster fetch
 * that share one MovieMoviesCallback. Posters go through onPostersLoaded into the shared
 * AppConstants.rotationItems list; showCurrentItem draws the one at AppConstants.rotationIndex,
 * and reloadData loads the same poster again as a bitmap for MovieBitmapCallback. Pending-load
 * flags in AppConstants are consumed once here to start per-section progress tickers, and
 * onDestroy stops the rotation runnable and closes the database.
 */
package galtabex.tvzita.activity.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.main.AppController;
import app.module.SettingsStore;
import app.task2.AsyncJsonFetch;
import app.task2.ContentFetchTask;
import app.task2.RemoteLoadTask;
import app.ui.callbacks.MovieActionListener;
import app.ui.callbacks.MovieBitmapCallback;
import app.ui.callbacks.MovieLongClickListener;
import app.ui.callbacks.MovieMoviesCallback;
import app.ui.callbacks.MovieProgressTicker;
import app.ui.callbacks.MovieRefreshTask;
import app.ui.callbacks.MovieTvSeriesCallback;
import base.BaseActivity;
import config.AppConstants;
import database.LocalDatabase;
import dialogs.AdHelper;
import dialogs.DialogHelper;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.MovieActivity;
import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.NotificationsActivity;
import galtabex.tvzita.activity.ProfileActivity;
import galtabex.tvzita.activity.RadioActivity;
import galtabex.tvzita.activity.SeriesActivity;
import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.setting.SettingActivity;
import imaging.ImageLoader;
import model.PosterItem;
import prefs.PreferenceFlagHelper;
import toast.ToastUtils;
import utils.AppUtils;

/**
 * The "Movie" home screen: the panel's posters turn behind the live TV, movies and series tiles
 * every 20 seconds; each tile shows its last update and loads its list with progress.
 */
public class MovieUIActivity extends BaseActivity implements View.OnClickListener {
    /**
     * settings and settingsManager are assigned the same SettingsStore instance in onCreate, so
     * either name reads the same profile, dates and feature flags.
     */
    public SettingsStore settings, settingsManager;
    /**
     * Opened in onCreate and closed in onDestroy; a failure while closing is only logged.
     */
    public LocalDatabase database;
    public AppController requestHelper;
    public AdHelper progressDialog;
    /**
     * Each section has its own Handler, paired with its own progress counter below, so the three
     * tickers can be posted independently.
     */
    public final Handler tvHandler = new Handler();
    public final Handler movieHandler = new Handler();
    public final Handler seriesHandler = new Handler();
    /**
     * Progress counters for the three sections; each is reset to 0 just before its ticker is
     * posted in onCreate.
     */
    public int tvProgress = 0, movieProgress = 0, seriesProgress = 0;
    public ProgressBar tvProgressBar, movieProgressBar, seriesProgressBar;
    public TextView tvDateView, movieDateView, seriesDateView;
    /**
     * posterView receives the current poster image in showCurrentItem.
     */
    public ImageView tvIconView, movieIconView, seriesIconView, posterView;
    // One retry of the poster's colours after a failed load.
    public Boolean refreshPending = Boolean.FALSE;
    // The poster rotation; the poster load starts it through handler and refreshRunnable.
    public final Handler rotationHandler = new Handler();
    /**
     * handler and refreshRunnable refer to the same objects as rotationHandler and
     * rotationRunnable, so removing rotationRunnable from rotationHandler in onDestroy also covers
     * anything posted through the aliases.
     */
    public final Handler handler = rotationHandler;
    public final Runnable rotationRunnable = new MovieRefreshTask(this, 0);
    public final Runnable refreshRunnable = rotationRunnable;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ui_movie;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation, window, decor and screen setup all run before any view lookup, and the
        // cl_main background comes from AppUtils for this context.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDecor(this);
        AppUtils.setupScreen(this);
        findViewById(R.id.cl_main).setBackgroundResource(AppUtils.getBackgroundResource(this));

        // AppController is built with the value 3 and later builds the get_posters request; the
        // settings, database and AdHelper that follow are all bound to this activity.
        requestHelper = new AppController(this, 3);
        settingsManager = new SettingsStore(this);
        settings = settingsManager;
        database = new LocalDatabase(this);
        progressDialog = new AdHelper(this);

        // These fields are read later by updateDateView, showProgress and showCurrentItem, so they
        // must be looked up before the first updateDateView call below.
        tvDateView = findViewById(R.id.tv_tv_date);
        movieDateView = findViewById(R.id.tv_movies_date);
        seriesDateView = findViewById(R.id.tv_series_date);
        tvIconView = findViewById(R.id.img_tv);
        movieIconView = findViewById(R.id.img_movie);
        seriesIconView = findViewById(R.id.img_series);
        tvProgressBar = findViewById(R.id.pb_tv_date);
        movieProgressBar = findViewById(R.id.pb_movies_date);
        seriesProgressBar = findViewById(R.id.pb_series_date);
        posterView = findViewById(R.id.iv_poster);
        ((TextView) findViewById(R.id.tv_name)).setText(settingsManager.getProfileName());

        // Every id here is routed to the single onClick dispatcher; an id left out of this array
        // gets no click handling, even if onClick has a branch for it.
        int[] clickable = {R.id.ll_tv, R.id.ll_movies, R.id.ll_series, R.id.ll_category, R.id.ll_catch_up,
                R.id.ll_multi_screen, R.id.img_radio, R.id.img_download, R.id.img_notification, R.id.img_profile,
                R.id.img_setting, R.id.img_exit, R.id.fl_refresh_tv, R.id.fl_refresh_movies, R.id.fl_refresh_series};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }
        if (!settingsManager.isDownloadEnabled()) {
            findViewById(R.id.img_download).setVisibility(View.GONE);
        }
        // Boolean.FALSE.equals hides radio only on an explicit false; a null result leaves the
        // radio entry visible.
        if (Boolean.FALSE.equals(settingsManager.isRadioEnabled())) {
            findViewById(R.id.img_radio).setVisibility(View.GONE);
        }
        // Long clicks on the three section tiles get a listener with section index 0, 1 or 2, the
        // same numbering load passes to ContentFetchTask.
        findViewById(R.id.ll_tv).setOnLongClickListener(new MovieLongClickListener(this, 0));
        findViewById(R.id.ll_movies).setOnLongClickListener(new MovieLongClickListener(this, 1));
        findViewById(R.id.ll_series).setOnLongClickListener(new MovieLongClickListener(this, 2));

        // An empty stored date marks a section as never fetched. For example, an empty date_tv
        // gives the pink error icon, an empty date text and visible TV labels.
        updateDateView(settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateView(settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateView(settingsManager.getDate("date_series").isEmpty(), "date_series", true);

        // The account details and the panel's posters are fetched on each start when online.
        if (AppUtils.isNetworkAvailable(this)) {
            // The same callback instance, built with 1, is handed to both fetches below.
            MovieMoviesCallback callback = new MovieMoviesCallback(this, 1);
            new AsyncJsonFetch(callback, settingsManager.getServerUrl(),
                    AppController.buildCredentialsRequest(settingsManager.getUsername(), settingsManager.getPassword())).execute();
            // get_posters is requested with four empty extra arguments. When offline,
            // progress_list is hidden instead, because nothing is fetched.
            new RemoteLoadTask(callback, requestHelper.buildReportRequest("get_posters", "", "", "", "")).execute(new String[0]);
        } else {
            findViewById(R.id.progress_list).setVisibility(View.GONE);
        }

        // A pending load of a section runs its progress to the end and stamps its date.
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingTvLoad, "1", Boolean.TRUE)) {
            // The flag is reset to "0" before the ticker starts, so returning to or recreating
            // this screen does not replay the progress.
            AppConstants.pendingTvLoad = "0";
            // The TV tile reveals four label views and movies and series one each, matching the
            // label lists in updateDateView.
            showProgress(tvProgressBar, R.id.tv_label1, R.id.img_label1, R.id.tv_label2, R.id.tv_label3);
            tvProgress = 0;
            // The first tick runs after 10 ms on the TV handler; the ticker gets section index 0,
            // and 1 and 2 are used below for movies and series.
            tvHandler.postDelayed(new MovieProgressTicker(this, 0), 10);
        }
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingMoviesLoad, "1", Boolean.TRUE)) {
            AppConstants.pendingMoviesLoad = "0";
            showProgress(movieProgressBar, R.id.tv_movie);
            movieProgress = 0;
            movieHandler.postDelayed(new MovieProgressTicker(this, 1), 10);
        }
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingSeriesLoad, "1", Boolean.TRUE)) {
            AppConstants.pendingSeriesLoad = "0";
            showProgress(seriesProgressBar, R.id.tv_series);
            seriesProgress = 0;
            seriesHandler.postDelayed(new MovieProgressTicker(this, 2), 10);
        }

        // On a TV box, D-pad focus starts on the live TV tile.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.ll_tv).requestFocus();
        }
        // A one-off MovieRefreshTask with argument 1 runs 600 ms after creation on a new
        // main-thread Handler, separate from rotationHandler.
        new Handler().postDelayed(new MovieRefreshTask(this, 1), 600);
    }

    /**
     * Makes the bar visible at 0 and reveals each label id given; the varargs let the TV tile pass
     * four ids and the other tiles one.
     */
    private void showProgress(ProgressBar bar, int... views) {
        bar.setVisibility(View.VISIBLE);
        bar.setProgress(0);
        for (int view : views) {
            findViewById(view).setVisibility(View.VISIBLE);
        }
    }

    /** A section without a date shows the download icon and its "load me" labels; otherwise its last update. */
    public final void updateDateView(Boolean isDateEmpty, String dateKey, boolean showLabels) {
        // A null isDateEmpty counts as not empty, so the dated branch is taken and the stored date
        // is formatted.
        boolean empty = Boolean.TRUE.equals(isDateEmpty);
        int icon = empty ? R.drawable.ic_tab_error_pink : R.drawable.ic_tab_refresh_blue;
        int visibility = empty ? View.VISIBLE : View.GONE;
        // For a dated section the text is the str_hi string followed by AppUtils.formatLastUpdate
        // of the stored value; labels go GONE, while an undated section shows them.
        String date = empty ? "" : getString(R.string.str_hi) + AppUtils.formatLastUpdate(settingsManager.getDate(dateKey));
        int[] labels;
        // An unknown key returns before any view changes, so only the three date keys touch the
        // tiles.
        switch (dateKey) {
            case "date_tv":
                tvIconView.setImageResource(icon);
                tvDateView.setText(date);
                labels = new int[]{R.id.tv_label1, R.id.img_label1, R.id.tv_label2, R.id.tv_label3};
                break;
            case "date_movies":
                movieIconView.setImageResource(icon);
                movieDateView.setText(date);
                labels = new int[]{R.id.tv_movie};
                break;
            case "date_series":
                seriesIconView.setImageResource(icon);
                seriesDateView.setText(date);
                labels = new int[]{R.id.tv_series};
                break;
            default:
                return;
        }
        // With showLabels false only the icon and date text change, and the label visibility is
        // left as it was.
        if (showLabels) {
            for (int label : labels) {
                findViewById(label).setVisibility(visibility);
            }
        }
    }

    /**
     * Entry points used by the tiles and refresh buttons; live and series both use
     * MovieTvSeriesCallback, with 0 and 1, and each call builds a fresh callback.
     */
    public final void reloadLive() {
        load(new MovieTvSeriesCallback(this, 0), 0, tvProgressBar);
    }

    public final void reloadMovies() {
        load(new MovieMoviesCallback(this, 0), 1, movieProgressBar);
    }

    public final void reloadSeries() {
        load(new MovieTvSeriesCallback(this, 1), 2, seriesProgressBar);
    }

    /**
     * A fetch starts only when a network is available. Otherwise the section's progress bar is
     * hidden and a short no-network toast is shown, with no other state changed.
     */
    private void load(listeners.DialogResultListener callback, int kind, ProgressBar bar) {
        if (AppUtils.isNetworkAvailable(this)) {
            new ContentFetchTask(this, callback, kind).execute();
        } else {
            bar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.str_no_network), Toast.LENGTH_SHORT);
        }
    }

    /** The posters have arrived: the rotation starts from the first one. */
    public final void onPostersLoaded() {
        // The shared rotation list is refilled with the elements of AppConstants.POSTERS, and the
        // index restarts at 0, so rotation begins with the first poster.
        AppConstants.rotationItems.clear();
        AppConstants.rotationItems.addAll(AppConstants.POSTERS);
        AppConstants.rotationIndex = 0;
        showCurrentItem();
    }

    /** Shows the poster at rotationIndex; once it is on screen its colours are taken (reloadData). */
    public final void showCurrentItem() {
        // An empty list or an index past the end, such as index 3 with three posters, shows
        // nothing and leaves refreshPending unchanged.
        if (AppConstants.rotationIndex >= AppConstants.rotationItems.size()) {
            return;
        }
        // refreshPending is set to TRUE on every load attempt, before the image request starts.
        refreshPending = Boolean.TRUE;
        PosterItem poster = (PosterItem) AppConstants.rotationItems.get(AppConstants.rotationIndex);
        // The image loads into posterView and reports to a MovieTvSeriesCallback built with 0, the
        // same class and argument that reloadLive uses.
        ImageLoader.get().load(poster.image).into(posterView, new MovieTvSeriesCallback(this, 0));
    }

    /**
     * Takes the activity as an argument rather than using this; it loads the current poster again
     * as a bitmap for MovieBitmapCallback and does nothing when the index is out of range.
     */
    public static void reloadData(MovieUIActivity activity) {
        if (AppConstants.rotationIndex < AppConstants.rotationItems.size()) {
            PosterItem poster = (PosterItem) AppConstants.rotationItems.get(AppConstants.rotationIndex);
            ImageLoader.get().load(poster.image).into(new MovieBitmapCallback(activity));
        }
    }

    /** Screens that list live channels need the TV list first. */
    private boolean hasTvData() {
        // A non-empty date_tv is taken to mean the TV list was fetched. Otherwise a no-data dialog
        // with MovieActionListener 0 is shown, and the caller opens nothing.
        if (!settingsManager.getDate("date_tv").isEmpty()) {
            return true;
        }
        DialogHelper.showNoDataDialog(this, new MovieActionListener(this, 0));
        return false;
    }

    @Override
    public void onClick(View v) {
        // A section tile opens its screen only when the section has a stored date; an undated tile
        // starts a fetch instead, so the first tap loads and a later tap opens.
        int id = v.getId();
        if (id == R.id.ll_tv) {
            if (settingsManager.getDate("date_tv").isEmpty()) reloadLive(); else open(LiveTvActivity.class);
        } else if (id == R.id.ll_movies) {
            if (settingsManager.getDate("date_movies").isEmpty()) reloadMovies(); else open(MovieActivity.class);
        } else if (id == R.id.ll_series) {
            if (settingsManager.getDate("date_series").isEmpty()) reloadSeries(); else open(SeriesActivity.class);
        } else if (id == R.id.ll_category) {
            // Categories, catch-up, multi-screen and radio all depend on the TV data and go
            // through hasTvData.
            if (hasTvData()) open(CategoriesActivity.class);
        } else if (id == R.id.ll_catch_up) {
            if (hasTvData()) open(CatchUpActivity.class);
        } else if (id == R.id.ll_multi_screen) {
            if (hasTvData()) open(MultipleScreenActivity.class);
        } else if (id == R.id.img_radio) {
            if (hasTvData()) open(RadioActivity.class);
        } else if (id == R.id.img_download) {
            open(DownloadActivity.class);
        } else if (id == R.id.img_notification) {
            open(NotificationsActivity.class);
        } else if (id == R.id.img_profile) {
            open(ProfileActivity.class);
        } else if (id == R.id.img_setting) {
            open(SettingActivity.class);
        } else if (id == R.id.img_exit) {
            // Exit goes through a sign-out dialog handled by MovieActionListener 6.
            DialogHelper.showSignOutDialog(this, new MovieActionListener(this, 6));
        } else if (id == R.id.fl_refresh_tv) {
            // A refresh button fetches right away for an undated section; a dated one first asks
            // with a dialog keyed by its date name. Movies use listener 4 and series 3.
            if (settingsManager.getDate("date_tv").isEmpty()) reloadLive();
            else DialogHelper.showRefreshDialog(this, "date_tv", new MovieActionListener(this, 2));
        } else if (id == R.id.fl_refresh_movies) {
            if (settingsManager.getDate("date_movies").isEmpty()) reloadMovies();
            else DialogHelper.showRefreshDialog(this, "date_movies", new MovieActionListener(this, 4));
        } else if (id == R.id.fl_refresh_series) {
            if (settingsManager.getDate("date_series").isEmpty()) reloadSeries();
            else DialogHelper.showRefreshDialog(this, "date_series", new MovieActionListener(this, 3));
        }
    }

    private void open(Class<?> screen) {
        // Starts the given screen with a plain explicit intent with no extras.
        startActivity(new Intent(this, screen));
    }

    @Override
    public final void onResume() {
        // AppConstants.recreated is a one-shot flag; it is cleared before recreate(), so the new
        // instance's onResume does not recreate again.
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            AppConstants.recreated = false;
            recreate();
        }
        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-downs are routed through onBackPressed, so the key and the system back action
        // take the same path.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackPressed() {
        // A TV box leaves the screen directly; other devices show an exit confirmation.
        if (AppUtils.isTvBox(this)) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(this);
        }
    }

    @Override
    public final void onDestroy() {
        // The rotation runnable is removed first, so a pending rotation step does not run against
        // this destroyed activity.
        rotationHandler.removeCallbacks(rotationRunnable);
        // A failure while closing the database is printed and ignored, so super.onDestroy still
        // runs.
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
