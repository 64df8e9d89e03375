/*
 * Runs the landscape home dashboard with three content sections: live TV, movies and series. Each
 * section shows an icon, a last-updated date, a progress bar and a shimmer, all driven by whether
 * SettingsStore holds a date under "date_tv", "date_movies" or "date_series". Tapping a section
 * either opens its browsing screen or, when no date is stored, starts a network fetch through
 * ContentFetchTask with a section index and a callback. onCreate wires the views, renders the
 * sections, sends a credentials request and starts progress runnables for any section whose static
 * pending flag is set. onResume re-renders or recreates the screen when static flags in
 * AppConstants ask for it.
 */
package galtabex.tvzita.activity.ui;

import app.ui.callbacks.ChristmasProgressRunnable;
import app.ui.callbacks.ChristmasSignOutHandler;
import app.ui.callbacks.ChristmasStartRunnable;
import app.ui.callbacks.ContentLoadCallback;
import app.ui.callbacks.ChristmasDateLongClickListener;
import app.ui.callbacks.LoadSizesTask;
import app.ui.callbacks.MoviesLoadCallback;

import app.main.AppController;

import app.task2.AsyncJsonFetch;
import app.task2.ContentFetchTask;

import base.BaseActivity;

import ads.AdBannerConfig;

import database.LocalDatabase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.view.ShimmerEffects;

import com.google.android.gms.internal.ads.wc;
import com.jetradarmobile.snowfall.SnowfallView;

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

import network.ApiRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.dispatch3.ConnectivityCallbacks;
import app.dispatch3.DatabaseHelper;

import app.module.SettingsStore;

import config.AppConstants;
import utils.AppUtils;
import dialogs.DialogHelper;
import prefs.PreferenceFlagHelper;
import dialogs.AdHelper;
import toast.ToastUtils;
import adrequest.BundleBuilder;
import adconfig.AdRequestConfig;
import ads.AdInterstitialConfig;
import adloader.InterstitialAdLoader;
import consent.ConsentManager;
import consent.ConsentRequestCallback;
import effects.SnowParticle;

/**
 * An empty stored date means that section's content is absent, and most display and click logic
 * branches on that emptiness. The same index order, 0 for TV, 1 for movies and 2 for series, is
 * used for ContentFetchTask, the long-click listeners and the progress runnables.
 */
@SuppressLint("NonConstantResourceId")
public class ChristmasUIActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * SPLASH_TIME_OUT delays the first ChristmasStartRunnable by 500 ms and the second by 600 ms.
     * THREAD_DELAY_MS is the 10 ms wait before each section's first progress runnable.
     */
    private static final int SPLASH_TIME_OUT = 500, THREAD_DELAY_MS = 10;
    /**
     * Holds the stored dates, credentials, server URL, profile name and feature switches read
     * throughout the screen, so it must be assigned before any section is rendered.
     */
    public SettingsStore sessionManager;
    public AppController requestHelper;
    public LocalDatabase dbHelper;
    public DatabaseHelper userDataHelper;
    public TextView tvDateView, moviesDateView, seriesDateView, tvTitleView, moviesTitleView, seriesTitleView;
    public TextView userNameView;
    public AdHelper adHelper;
    /**
     * Created with no Looper argument during field initialisation, so it posts to the main
     * thread's looper. It is paired with tvProgress, which onCreate resets to 0 before posting
     * ChristmasProgressRunnable index 0 here.
     */
    public final Handler tvHandler = new Handler();
    public ImageView tvIconView, moviesIconView, seriesIconView;
    public int tvProgress = 0;
    /**
     * Movies counterpart of tvHandler; receives ChristmasProgressRunnable index 1 after
     * moviesProgress is reset.
     */
    public final Handler moviesHandler = new Handler();
    public int moviesProgress = 0;
    /**
     * Series counterpart of tvHandler; receives ChristmasProgressRunnable index 2 after
     * seriesProgress is reset.
     */
    public final Handler seriesHandler = new Handler();
    public int seriesProgress = 0;
    public ProgressBar tvProgressBar, moviesProgressBar, seriesProgressBar;
    /**
     * snowEffectsMovies is bound to R.id.sl_series and is the view that the "date_series" branch
     * of updateDateSection shows or hides.
     */
    public ShimmerEffects tvShimmerEffects, moviesShimmerEffects, snowEffectsMovies;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_ui_christmas;
    }

    /**
     * Renders one section from its key. When isEmpty is TRUE, the section gets the download icon
     * and blank date text, its overlay views become VISIBLE if updateVisibility is set, and its
     * shimmer is hidden. Otherwise, including when isEmpty is null, it gets the refresh icon, the
     * last-updated text and GONE overlays, and its shimmer is shown unless shimmer is switched
     * off.
     */
    public final void updateDateSection(Boolean isEmpty, String key, boolean updateVisibility) {
        int iconRes = Boolean.TRUE.equals(isEmpty) ? R.drawable.ic_download_data : R.drawable.ic_refresh;
        int visibility = Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE;
        // Starts empty so that rendering an empty section clears any date text left from an
        // earlier render.
        String dateText = "";
        switch (key) {
            case "date_movies":
                moviesIconView.setImageDrawable(getResources().getDrawable(iconRes));
                if (!Boolean.TRUE.equals(isEmpty)) {
                    dateText = getString(R.string.last_updated) + AppUtils.formatDate(sessionManager.getDate("date_movies"));
                }
                moviesDateView.setText(dateText);
                // With updateVisibility false, the overlay views keep whatever visibility they
                // already had; only the icon, text and shimmer change.
                if (updateVisibility) {
                    findViewById(R.id.dash_movies_font).setVisibility(visibility);
                }
                // The shimmer stays on when isShimmerEnabled returns null, because only an
                // explicit FALSE turns it off.
                if (!Boolean.TRUE.equals(isEmpty) && !Boolean.FALSE.equals(sessionManager.isShimmerEnabled())) {
                    moviesShimmerEffects.setVisibility(View.VISIBLE);
                } else {
                    moviesShimmerEffects.setVisibility(View.GONE);
                }
                break;
            case "date_series":
                seriesIconView.setImageDrawable(getResources().getDrawable(iconRes));
                if (!Boolean.TRUE.equals(isEmpty)) {
                    dateText = getString(R.string.last_updated) + AppUtils.formatDate(sessionManager.getDate("date_series"));
                }
                seriesDateView.setText(dateText);
                if (updateVisibility) {
                    findViewById(R.id.dash_series_font).setVisibility(visibility);
                }
                if (!Boolean.TRUE.equals(isEmpty) && !Boolean.FALSE.equals(sessionManager.isShimmerEnabled())) {
                    snowEffectsMovies.setVisibility(View.VISIBLE);
                } else {
                    snowEffectsMovies.setVisibility(View.GONE);
                }
                break;
            case "date_tv":
                tvIconView.setImageDrawable(getResources().getDrawable(iconRes));
                if (!Boolean.TRUE.equals(isEmpty)) {
                    dateText = getString(R.string.last_updated) + AppUtils.formatDate(sessionManager.getDate("date_tv"));
                }
                tvDateView.setText(dateText);
                // The TV section toggles four overlay views, while movies and series toggle one
                // each.
                if (updateVisibility) {
                    findViewById(R.id.dash_tv_font).setVisibility(visibility);
                    findViewById(R.id.dash_tv_menu).setVisibility(visibility);
                    findViewById(R.id.dash_tv_p3).setVisibility(visibility);
                    findViewById(R.id.dash_tv_p5).setVisibility(visibility);
                }
                if (!Boolean.TRUE.equals(isEmpty) && !Boolean.FALSE.equals(sessionManager.isShimmerEnabled())) {
                    tvShimmerEffects.setVisibility(View.VISIBLE);
                } else {
                    tvShimmerEffects.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Runs after every call, including one with an unrecognised key that changed no view, and
        // passes an empty argument array.
        new LoadSizesTask(this, 0).execute(new String[0]);
    }

    /**
     * Starts fetch index 0 with ContentLoadCallback(this, 1) only when a network is available.
     * When offline, the TV progress bar is hidden and a toast is shown, and no retry is scheduled.
     */
    public final void fetchTvData() {
        if (AppUtils.isNetworkAvailable(this)) {
            new ContentFetchTask(this, new ContentLoadCallback(this, 1), 0).execute();
        } else {
            tvProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /**
     * Same pattern as fetchTvData, using index 1 with MoviesLoadCallback(this, 1) and the movies
     * progress bar.
     */
    public final void fetchMoviesData() {
        if (AppUtils.isNetworkAvailable(this)) {
            new ContentFetchTask(this, new MoviesLoadCallback(this, 1), 1).execute();
        } else {
            moviesProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /**
     * Same pattern as fetchTvData, using index 2 with ContentLoadCallback(this, 0) and the series
     * progress bar.
     */
    public final void fetchSeriesData() {
        if (AppUtils.isNetworkAvailable(this)) {
            new ContentFetchTask(this, new ContentLoadCallback(this, 0), 2).execute();
        } else {
            seriesProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.err_internet_not_connected), 0);
        }
    }

    /**
     * Acts as a gate for the screens that need live TV data: radio, categories, multi-screen and
     * catch-up. It returns true when a TV date is stored. Otherwise it shows the TV-required
     * dialog with handler 7 and returns false, so the caller starts nothing.
     */
    public final boolean isTvDateSet() {
        if (!sessionManager.getDate("date_tv").isEmpty()) {
            return true;
        }
        DialogHelper.showTvRequiredDialog(this, new ChristmasSignOutHandler(this, 7));
        return false;
    }

    /**
     * Applies the "switch_snow_fall" preference, which defaults to true, to the snowfall view.
     * Every particle's shouldRecycleFalling is set to the switch value, and the view is shown only
     * when the switch is on. Any exception, such as a missing view, is printed and the view is
     * left as it was.
     */
    public final void updateSnowfall() {
        try {
            SnowfallView snowfallView = findViewById(R.id.snowfall_view);
            // Resume or stop recycling the falling snowflakes depending on the setting
            if (Boolean.TRUE.equals(((SharedPreferences) sessionManager.preferences).getBoolean("switch_snow_fall", true))) {
                SnowParticle[] snowflakes = snowfallView.O;
                // When the view holds no particle array, the loop is skipped but the visibility
                // below is still applied.
                if (snowflakes != null) {
                    for (SnowParticle snowflake : snowflakes) {
                        snowflake.shouldRecycleFalling = true;
                    }
                }
            } else {
                SnowParticle[] snowflakes = snowfallView.O;
                if (snowflakes != null) {
                    for (SnowParticle snowflake : snowflakes) {
                        snowflake.shouldRecycleFalling = false;
                    }
                }
            }
            // The preference is read a second time. Because the default is true, snow is visible
            // when the switch has never been saved.
            snowfallView.setVisibility(Boolean.TRUE.equals(((SharedPreferences) sessionManager.preferences)
                    .getBoolean("switch_snow_fall", true)) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SourceLockedOrientationActivity", "SdCardPath", "ResourceAsColor", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity can set up the layout before any
        // findViewById call below.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.configureWindow(this);
        AppUtils.configureLayoutDirection(this);
        AppUtils.configureSystemUi(this);

        findViewById(R.id.rv_background).setBackgroundResource(AppUtils.getBackgroundResource(this));

        // The helpers are built before any section is rendered, because updateDateSection, the
        // click handlers and the credentials request all read from sessionManager or
        // requestHelper.
        requestHelper = new AppController(this, 3);
        sessionManager = new SettingsStore(this);
        dbHelper = new LocalDatabase(this);
        userDataHelper = new DatabaseHelper(this);
        userNameView = findViewById(R.id.tv_name);

        adHelper = new AdHelper(this);

        tvDateView = findViewById(R.id.tv_tv_date);
        moviesDateView = findViewById(R.id.tv_movies_date);
        seriesDateView = findViewById(R.id.tv_series_date);

        tvIconView = findViewById(R.id.iv_tv_icon);
        moviesIconView = findViewById(R.id.iv_movies_icon);
        seriesIconView = findViewById(R.id.iv_series_icon);

        tvTitleView = findViewById(R.id.tv_tv);
        moviesTitleView = findViewById(R.id.tv_movies);
        seriesTitleView = findViewById(R.id.tv_series);

        tvShimmerEffects = findViewById(R.id.sl_tv);
        moviesShimmerEffects = findViewById(R.id.sl_movies);
        snowEffectsMovies = findViewById(R.id.sl_series);

        tvProgressBar = findViewById(R.id.progress_bar_tv);
        moviesProgressBar = findViewById(R.id.progress_bar_movies);
        seriesProgressBar = findViewById(R.id.progress_bar_series);

        ImageView iviConnectionStatus = findViewById(R.id.iv_status);
        // Icon precedence is Wi-Fi, then Ethernet, then mobile data. When a network is available
        // but matches none of the three, the layout's default image is kept.
        if (AppUtils.isNetworkAvailable(this)) {
            if (AppUtils.isWifiConnected(this)) {
                iviConnectionStatus.setImageResource(R.drawable.ic_wifi_check);
            } else if (AppUtils.isEthernetConnected(this)) {
                iviConnectionStatus.setImageResource(R.drawable.ic_network_check);
            } else if (AppUtils.isMobileDataConnected(this)) {
                iviConnectionStatus.setImageResource(R.drawable.ic_data_check);
            }
        } else {
            iviConnectionStatus.setImageResource(R.drawable.ic_sync);
        }

        try {
            // The pattern gives an abbreviated weekday, the day without a leading zero, an
            // abbreviated month and a four-digit year, in the device's default locale; a
            // formatting failure only leaves the time view unset.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM yyyy");
            String formattedTime = simpleDateFormat.format(Calendar.getInstance().getTime());
            ((TextView) findViewById(R.id.tv_time)).setText(formattedTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A blank name such as "   " shows as empty text, while a non-blank name is shown
        // untrimmed, including its surrounding spaces.
        userNameView.setText(!sessionManager.getProfileName().trim().isEmpty() ? sessionManager.getProfileName() : "");

        // All these views send taps to onClick, which tells them apart by view id.
        findViewById(R.id.iv_notification).setOnClickListener(this);
        findViewById(R.id.rv_live_radio).setOnClickListener(this);
        findViewById(R.id.rv_download).setOnClickListener(this);
        findViewById(R.id.iv_edit_profile).setOnClickListener(this);
        findViewById(R.id.iv_exit).setOnClickListener(this);
        findViewById(R.id.ll_live_tv).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        findViewById(R.id.ll_movie).setOnClickListener(this);
        findViewById(R.id.ll_catchup).setOnClickListener(this);
        findViewById(R.id.ll_series).setOnClickListener(this);
        findViewById(R.id.ll_multi_screen).setOnClickListener(this);
        findViewById(R.id.ll_tv_category).setOnClickListener(this);
        findViewById(R.id.rv_sync_tv).setOnClickListener(this);
        findViewById(R.id.rv_sync_movies).setOnClickListener(this);
        findViewById(R.id.rv_sync_series).setOnClickListener(this);

        // Download is hidden whenever it is disabled, but radio is hidden only on an explicit
        // FALSE, so a null keeps it visible.
        if (!sessionManager.isDownloadEnabled()) {
            findViewById(R.id.rv_download).setVisibility(View.GONE);
        }

        if (Boolean.FALSE.equals(sessionManager.isRadioEnabled())) {
            findViewById(R.id.rv_live_radio).setVisibility(View.GONE);
        }

        // Long-click indices 0, 1 and 2 follow the same TV, movies, series order as the fetch
        // indices.
        findViewById(R.id.ll_live_tv).setOnLongClickListener(new ChristmasDateLongClickListener(this, 0));
        findViewById(R.id.ll_movie).setOnLongClickListener(new ChristmasDateLongClickListener(this, 1));
        findViewById(R.id.ll_series).setOnLongClickListener(new ChristmasDateLongClickListener(this, 2));

        // Each section's empty state comes from whether its stored date string is empty, and the
        // overlay visibility is applied on this first render.
        updateDateSection(sessionManager.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateSection(sessionManager.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateSection(sessionManager.getDate("date_series").isEmpty(), "date_series", true);

        try {
            // The credentials request is sent only when online, using the stored server URL,
            // username and password, with MoviesLoadCallback index 0 handling the reply. Any
            // exception is printed and the rest of setup continues.
            if (AppUtils.isNetworkAvailable(this)) {
                MoviesLoadCallback itemLoadCallback = new MoviesLoadCallback(this, 0);
                String url = sessionManager.getServerUrl();
                ApiRequest mApiRequest = requestHelper.buildCredentialsRequest(sessionManager.getUsername(), sessionManager.getPassword());
                new AsyncJsonFetch(itemLoadCallback, url, mApiRequest).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The static flag is reset to "0" first inside the try block, so it is cleared even if
        // later steps throw, and a later onCreate, such as after recreate, does not restart the
        // progress.
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingTvLoad, "1", Boolean.TRUE)) {
            try {
                AppConstants.pendingTvLoad = "0";

                tvProgressBar.setVisibility(View.VISIBLE);
                tvProgress = 0;
                tvProgressBar.setProgress(tvProgress);

                // Shows the same four TV overlay views that updateDateSection toggles for an empty
                // TV section.
                findViewById(R.id.dash_tv_font).setVisibility(View.VISIBLE);
                findViewById(R.id.dash_tv_menu).setVisibility(View.VISIBLE);
                findViewById(R.id.dash_tv_p3).setVisibility(View.VISIBLE);
                findViewById(R.id.dash_tv_p5).setVisibility(View.VISIBLE);

                tvHandler.postDelayed(new ChristmasProgressRunnable(this, 0), THREAD_DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Movies counterpart of the pending TV block, using one overlay view and runnable index 1.
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingMoviesLoad, "1", Boolean.TRUE)) {
            try {
                AppConstants.pendingMoviesLoad = "0";

                moviesProgressBar.setVisibility(View.VISIBLE);
                moviesProgress = 0;
                moviesProgressBar.setProgress(moviesProgress);
                findViewById(R.id.dash_movies_font).setVisibility(View.VISIBLE);
                moviesHandler.postDelayed(new ChristmasProgressRunnable(this, 1), THREAD_DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Series counterpart of the pending TV block, using one overlay view and runnable index 2.
        if (PreferenceFlagHelper.isEqual(AppConstants.pendingSeriesLoad, "1", Boolean.TRUE)) {
            try {
                AppConstants.pendingSeriesLoad = "0";

                seriesProgressBar.setVisibility(View.VISIBLE);
                seriesProgress = 0;
                seriesProgressBar.setProgress(seriesProgress);
                findViewById(R.id.dash_series_font).setVisibility(View.VISIBLE);
                seriesHandler.postDelayed(new ChristmasProgressRunnable(this, 2), THREAD_DELAY_MS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a TV box the live TV tile takes focus, so D-pad navigation has a starting point.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.ll_live_tv).requestFocus();
        }

        // Connectivity callbacks and ad loading happen only on devices that are not TV boxes.
        if (!AppUtils.isTvBox(this)) {
            new ConnectivityCallbacks(this).register();
            // A banner request is made when any one of the five placement flags is on.
            if (AppConstants.adPlacement1Enabled
                    || AppConstants.adPlacement2Enabled
                    || AppConstants.adPlacement3Enabled
                    || AppConstants.adPlacement4Enabled
                    || AppConstants.adPlacement5Enabled
            ) {
                Context applicationContext = getApplicationContext();
                BundleBuilder builder = new BundleBuilder(17);
                AdRequestConfig adRequest = new AdRequestConfig(builder);
                wc.a(applicationContext, AppConstants.placementAdUnitId, adRequest, new AdBannerConfig());
            }
            // Unlike the banner request, the interstitial request carries an extras bundle with
            // "npa" set to "1".
            if (AppConstants.interstitialAdEnabled) {
                Context applicationContext = getApplicationContext();
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                BundleBuilder builder = new BundleBuilder(17);
                builder.addExtras(extras);
                AdRequestConfig adRequest = new AdRequestConfig(builder);
                InterstitialAdLoader.load(applicationContext, AppConstants.interstitialAdUnitId, adRequest, new AdInterstitialConfig());
            }
        }

        // A consent request is made on every creation, including when the activity is recreated,
        // and on TV boxes as well.
        ConsentManager.getInstance().requestPermission(false, new ConsentRequestCallback());

        // Both runnables go to the main looper, and the 100 ms gap makes index 0 run before index
        // 1.
        new Handler().postDelayed(new ChristmasStartRunnable(this, 0), SPLASH_TIME_OUT);
        new Handler().postDelayed(new ChristmasStartRunnable(this, 1), SPLASH_TIME_OUT + 100);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rv_live_radio) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, RadioActivity.class));
            }
        } else if (view.getId() == R.id.ll_live_tv) {
            // On the first tap with no stored TV date, a fetch starts. Once a date is stored, the
            // same tap opens LiveTvActivity.
            if (sessionManager.getDate("date_tv").isEmpty()) {
                fetchTvData();
            } else {
                startActivity(new Intent(this, LiveTvActivity.class));
            }
        } else if (view.getId() == R.id.ll_movie) {
            if (sessionManager.getDate("date_movies").isEmpty()) {
                fetchMoviesData();
            } else {
                startActivity(new Intent(this, MovieActivity.class));
            }
        } else if (view.getId() == R.id.ll_series) {
            if (sessionManager.getDate("date_series").isEmpty()) {
                fetchSeriesData();
            } else {
                startActivity(new Intent(this, SeriesActivity.class));
            }
        } else if (view.getId() == R.id.rv_download) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (view.getId() == R.id.ll_tv_category) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, CategoriesActivity.class));
            }
        } else if (view.getId() == R.id.iv_notification) {
            startActivity(new Intent(this, NotificationsActivity.class));
        } else if (view.getId() == R.id.ll_multi_screen) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, MultipleScreenActivity.class));
            }
        } else if (view.getId() == R.id.ll_catchup) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, CatchUpActivity.class));
            }
        } else if (view.getId() == R.id.iv_edit_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (view.getId() == R.id.iv_exit) {
            // Exit does not finish directly; it opens the sign-out dialog with handler 6.
            DialogHelper.showSignOutDialog(this, new ChristmasSignOutHandler(this, 6));
        } else if (view.getId() == R.id.ll_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (view.getId() == R.id.rv_sync_tv) {
            if (sessionManager.getDate("date_tv").isEmpty()) {
                fetchTvData();
            } else {
                DialogHelper.showReloadDialog(this, "date_tv", new ChristmasSignOutHandler(this, 0));
            }
        } else if (view.getId() == R.id.rv_sync_movies) {
            if (sessionManager.getDate("date_movies").isEmpty()) {
                fetchMoviesData();
            } else {
                DialogHelper.showReloadDialog(this, "date_movies", new ChristmasSignOutHandler(this, 4));
            }
        } else if (view.getId() == R.id.rv_sync_series) {
            if (sessionManager.getDate("date_series").isEmpty()) {
                fetchSeriesData();
            } else {
                DialogHelper.showReloadDialog(this, "date_series", new ChristmasSignOutHandler(this, 5));
            }
        }
    }


    @Override
    public final void onDestroy() {
        try {
            // Any failure in close is printed, so super.onDestroy, which Android requires, still
            // runs.
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The uiChanged flag is consumed here, and then the three sections and the snowfall are
        // re-rendered from the current settings.
        if (Boolean.TRUE.equals(AppConstants.uiChanged)) {
            AppConstants.uiChanged = Boolean.FALSE;

            updateDateSection(sessionManager.getDate("date_tv").isEmpty(), "date_tv", true);
            updateDateSection(sessionManager.getDate("date_movies").isEmpty(), "date_movies", true);
            updateDateSection(sessionManager.getDate("date_series").isEmpty(), "date_series", true);

            updateSnowfall();
        }
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            // The flag is cleared before recreate, so the new instance's onResume does not
            // recreate again. super.onResume still runs afterwards.
            AppConstants.recreated = false;
            recreate();
        }

        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key on ACTION_DOWN goes to onBackPressed and is consumed. Every other key keeps
        // the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onBackPressed() {
        // On a TV box, back leaves the screen as usual. On other devices it shows the exit dialog
        // instead.
        if (AppUtils.isTvBox(this)) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(this);
        }
    }
}
