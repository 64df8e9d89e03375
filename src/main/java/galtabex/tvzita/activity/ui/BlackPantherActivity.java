/*
 * Runs a landscape home dashboard that shows network type, today's date, the profile name and the
 * package expiry, and offers three content tiles for TV, movies and series. Each tile's state
 * comes from a SettingsStore date keyed "date_tv", "date_movies" or "date_series". When that date
 * is empty, clicking the tile starts a ContentFetchTask instead of opening the tile's screen, and
 * updateDateView shows an error icon. Static AppConstants flags carry state between screens. A
 * refresh flag of "1" starts a progress animation on one of three Handlers, and the recreated flag
 * makes onResume rebuild the activity. Ads load only on devices that are not TV boxes, and
 * onDestroy closes the local database.
 */
package galtabex.tvzita.activity.ui;

import app.ui.callbacks.BlackPantherDateCallback;

import app.ui.callbacks.BlackPantherProgressRunnable;

import app.ui.callbacks.BlackPantherResultCallback;

import app.ui.callbacks.BlackPantherSessionCallback;

import app.ui.callbacks.DateLongClickListener;

import app.ui.callbacks.UiTaskRunner;

import app.main.AppController;

import app.task2.AsyncJsonFetch;

import app.task2.ContentFetchTask;

import base.BaseActivity;

import config.AppConstants;

import utils.AppUtils;

import database.LocalDatabase;

import dialogs.AdHelper;

import prefs.PreferenceFlagHelper;

import toast.ToastUtils;

import dialogs.DialogHelper;

import interstitial.InterstitialAdLoader;

import ads.AdBannerConfig;

import ads.AdInterstitialConfig;

import consent.ConsentManager;

import consent.ConsentRequestCallback;

import app.dispatch3.ConnectivityCallbacks;

import app.module.SettingsStore;

import com.google.android.gms.internal.ads.wc;

import adbuilder.BundleBuilder;

import adrequest.AdRequestConfig;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BlackPantherActivity extends BaseActivity implements View.OnClickListener {

    public AppController feedLoader;

    public final static int defaultMode = 0;

    public LocalDatabase dataHelper;
    public AdHelper sessionManager;

    public ImageView tvDateIcon, movieDateIcon, seriesDateIcon;
    public ProgressBar tvProgressBar, movieProgressBar, seriesProgressBar;
    public TextView movieDateView, seriesDateView, tvDateView, userNameView;

    /**
     * One Handler per tile, each tied to the thread that constructs the activity; the progress
     * runnables are posted with index 0 for TV, 1 for movies and 2 for series.
     */
    public final Handler tvHandler = new Handler();
    public final Handler movieHandler = new Handler();
    public final Handler seriesHandler = new Handler();
    /**
     * Public counters, reset to 0 in onCreate before a progress animation is posted for that tile.
     */
    public int tvProgress = 0, movieProgress = 0, seriesProgress = 0;

    public SettingsStore settingsManager;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home_center;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.setupDecor(this);
        AppUtils.setupScreen(this);
        findViewById(R.id.cl_main).setBackgroundResource(AppUtils.getBackgroundResource(this));

        feedLoader = new AppController(this, 3);
        settingsManager = new SettingsStore(this);
        dataHelper = new LocalDatabase(this);

        sessionManager = new AdHelper(this);

        // header
        userNameView = findViewById(R.id.tv_name);

        // single date text views
        tvDateView = findViewById(R.id.tv_tv_date);
        movieDateView = findViewById(R.id.tv_movies_date);
        seriesDateView = findViewById(R.id.tv_series_date);

        tvDateIcon  = findViewById(R.id.img_tv);
        movieDateIcon  = findViewById(R.id.img_movie);
        seriesDateIcon  = findViewById(R.id.img_series);

        tvProgressBar = findViewById(R.id.pb_tv_date);
        movieProgressBar = findViewById(R.id.pb_movies_date);
        seriesProgressBar = findViewById(R.id.pb_series_date);

        ImageView imgNetwork = findViewById(R.id.img_network);

        // Show Internet Status
        if (AppUtils.isNetworkAvailable(this)) {
            if(AppUtils.isNetwork5G(this)){
                imgNetwork.setImageResource(R.drawable.ic_net_5g);
            } else if(AppUtils.isNetworkWifi(this)){
                imgNetwork.setImageResource(R.drawable.ic_net_wifi);
            } else if(AppUtils.isNetwork4G(this)){
                imgNetwork.setImageResource(R.drawable.ic_net_4g);
            }
        } else {
            imgNetwork.setImageResource(R.drawable.ic_net_off);
        }

        // show date and time
        try {
            // Formats in the default locale as weekday, day, month and year; any exception only
            // leaves the date text unset.
            DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            ((TextView) findViewById(R.id.tv_time)).setText(df.format(Calendar.getInstance().getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set user name
        userNameView.setText(!settingsManager.getProfileName().trim().isEmpty() ? settingsManager.getProfileName() : "");

        findViewById(R.id.img_notification).setOnClickListener(this);
        findViewById(R.id.img_download).setOnClickListener(this);
        findViewById(R.id.img_radio).setOnClickListener(this);
        findViewById(R.id.img_profile).setOnClickListener(this);
        findViewById(R.id.img_exit).setOnClickListener(this);
        findViewById(R.id.img_setting).setOnClickListener(this);

        findViewById(R.id.ll_tv).setOnClickListener(this);
        findViewById(R.id.ll_movies).setOnClickListener(this);
        findViewById(R.id.ll_series).setOnClickListener(this);
        findViewById(R.id.ll_category).setOnClickListener(this);
        findViewById(R.id.ll_multi_screen).setOnClickListener(this);

        findViewById(R.id.ll_catch_up).setOnClickListener(this);

        findViewById(R.id.fl_refresh_tv).setOnClickListener(this);
        findViewById(R.id.fl_refresh_movies).setOnClickListener(this);
        findViewById(R.id.fl_refresh_series).setOnClickListener(this);

        // hide download if disabled
        if (!settingsManager.isDownloadEnabled()) {
            findViewById(R.id.img_download).setVisibility(View.GONE);
        }

        // Boolean.FALSE.equals keeps the radio icon visible when isRadioEnabled returns null.
        if (Boolean.FALSE.equals(settingsManager.isRadioEnabled())) {
            findViewById(R.id.img_radio).setVisibility(View.GONE);
        }

        // Long-click listeners get 0, 1 and 2 in the same TV, movies and series order used by the
        // progress runnables.
        findViewById(R.id.ll_tv).setOnLongClickListener(new DateLongClickListener(
                this,
                0
        ));
        findViewById(R.id.ll_movies).setOnLongClickListener(new DateLongClickListener(
                this,
                1
        ));
        findViewById(R.id.ll_series).setOnLongClickListener(new DateLongClickListener(
                this,
                2
        ));

        // Each tile starts from its stored date: with no "date_movies", for example, true is
        // passed, giving the pink error icon, blank text and a visible movies note.
        updateDateView(settingsManager.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateView(settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateView(settingsManager.getDate("date_series").isEmpty(), "date_series", true);

        // "exp_date" falls back to "0" when it is unset and is formatted as day, month name and
        // year after the expiry label.
        if (settingsManager.isShowPackage()) {
            ((TextView) findViewById(R.id.tv_personal_package_name)).setText("\uD83C\uDF9F " + settingsManager.getPackageTitle());
            ((TextView) findViewById(R.id.tv_package)).setText(
                    "\uD83D\uDDD3 " + getString(R.string.str_expire) +
                            " " + AppUtils.formatDate(((SharedPreferences) settingsManager.preferences).getString("exp_date", "0"), "dd, MMMM yyyy")
            );
        }

        // load package details
        if (AppUtils.isNetworkAvailable(this)) {
            // Package details are fetched only when online, by sending a credentials request built
            // from the stored user and password to the stored server URL; the result goes to
            // BlackPantherDateCallback with 0.
            BlackPantherDateCallback callback = new BlackPantherDateCallback(this, 0);
            new AsyncJsonFetch(callback, settingsManager.getServerUrl(),
                    AppController.buildCredentialsRequest(settingsManager.getLoginUser(), settingsManager.getLoginPassword())).execute();
        }

        // progress bar for Last Refresh
        if (PreferenceFlagHelper.isEqual(AppConstants.refreshTv,"1",true)) {
            try {
                // The flag is cleared before any view work, so if a later step throws, the
                // exception is only logged and the animation is not started again.
                AppConstants.refreshTv = "0";
                tvProgressBar.setVisibility(View.VISIBLE);
                tvProgress = 0;
                tvProgressBar.setProgress(0);
                findViewById(R.id.txt_n_epg_date).setVisibility(View.VISIBLE);
                findViewById(R.id.txt_n_tv_date).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_tv).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_epg).setVisibility(View.VISIBLE);
                // The TV branch also reveals the EPG and TV labels; the first tick runs after 10
                // ms on tvHandler.
                tvHandler.postDelayed(new BlackPantherProgressRunnable(this, 0), 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (PreferenceFlagHelper.isEqual(AppConstants.refreshMovies,"1",true)) {
            try {
                // Same pattern for movies: clear the flag, reset the bar to 0 and post index 1 to
                // movieHandler.
                AppConstants.refreshMovies = "0";
                movieProgressBar.setVisibility(View.VISIBLE);
                movieProgress = 0;
                movieProgressBar.setProgress(0);
                findViewById(R.id.txt_n_movies_date).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new BlackPantherProgressRunnable(this, 1), 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (PreferenceFlagHelper.isEqual(AppConstants.refreshSeries,"1",true)) {
            try {
                // Same pattern for series: clear the flag, reset the bar to 0 and post index 2 to
                // seriesHandler.
                AppConstants.refreshSeries = "0";
                seriesProgressBar.setVisibility(View.VISIBLE);
                seriesProgress = 0;
                seriesProgressBar.setProgress(0);
                findViewById(R.id.txt_n_series_date).setVisibility(View.VISIBLE);
                seriesHandler.postDelayed(new BlackPantherProgressRunnable(this, 2), 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On TV boxes focus starts on the TV tile, so the remote has a selection straight away.
        if (AppUtils.isTvBox(this)) {
            findViewById(R.id.ll_tv).requestFocus();
        }

        if (!AppUtils.isTvBox(this)) { // hide ads for TV
            // Everything in this branch, connectivity callbacks and ad loading, runs only on
            // devices that are not TV boxes.
            new ConnectivityCallbacks(this).register();

            // One banner load is requested when banners are enabled for any screen.
            if (AppConstants.isBannerHome || AppConstants.isBannerLive || AppConstants.isBannerMovie || AppConstants.isBannerSeries || AppConstants.isBannerPlayer){
                wc.a(getApplicationContext(), AppConstants.bannerAdUnitId,
                        new AdRequestConfig(new BundleBuilder(17)),
                        new AdBannerConfig());
            }

            if (AppConstants.isInterstitialAd){
                // The interstitial request carries an "npa" extra set to "1", added to its request
                // builder.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                BundleBuilder requestBuilder = new BundleBuilder(17);
                requestBuilder.addExtras(extras);
                InterstitialAdLoader.load(getApplicationContext(), AppConstants.interstitialAdUnitId,
                        new AdRequestConfig(requestBuilder),
                        new AdInterstitialConfig());
            }
        }

        // Consent is requested on every device, whether or not ads were loaded above.
        ConsentManager consentManager = ConsentManager.getInstance();
        consentManager.requestPermission(false, new ConsentRequestCallback());

        // UiTaskRunner with 0 runs 600 ms after setup, on a new Handler bound to this thread.
        new Handler().postDelayed(new UiTaskRunner(0, this), 600);
    }

    /**
     * Paints one tile from whether its date is empty. Empty gives the pink error icon, blank text
     * and visible notes. Otherwise the tile gets the blue refresh icon and str_hi followed by the
     * formatted stored date, with the notes hidden. With isShowProgress false only the icon and
     * text change. An unknown key matches no case and changes nothing, and a null isDateEmpty
     * counts as not empty.
     */
    public final void updateDateView(Boolean isDateEmpty, String dateKey, boolean isShowProgress) {
        int drawableId = Boolean.TRUE.equals(isDateEmpty) ? R.drawable.ic_tab_error_pink : R.drawable.ic_tab_refresh_blue;
        int viewVisibility = Boolean.TRUE.equals(isDateEmpty) ? View.VISIBLE : View.GONE;
        switch (dateKey) {
            case "date_tv":
                tvDateIcon.setImageDrawable(getResources().getDrawable(drawableId));
                tvDateView.setText(Boolean.TRUE.equals(isDateEmpty) ? "" : getString(R.string.str_hi) + AppUtils.formatLastUpdate(settingsManager.getDate("date_tv")));
                if (isShowProgress) {
                    findViewById(R.id.txt_n_epg_date).setVisibility(viewVisibility);
                    findViewById(R.id.txt_n_tv_date).setVisibility(viewVisibility);
                    findViewById(R.id.tv_tv).setVisibility(viewVisibility);
                    findViewById(R.id.tv_epg).setVisibility(viewVisibility);
                }
                break;
            case "date_movies":
                movieDateIcon.setImageDrawable(getResources().getDrawable(drawableId));
                movieDateView.setText(Boolean.TRUE.equals(isDateEmpty) ? "" : getString(R.string.str_hi) + AppUtils.formatLastUpdate(settingsManager.getDate("date_movies")));
                if (isShowProgress) {
                    findViewById(R.id.txt_n_movies_date).setVisibility(viewVisibility);
                }
                break;
            case "date_series":
                seriesDateIcon.setImageDrawable(getResources().getDrawable(drawableId));
                seriesDateView.setText(Boolean.TRUE.equals(isDateEmpty) ? "" : getString(R.string.str_hi) + AppUtils.formatLastUpdate(settingsManager.getDate("date_series")));
                if (isShowProgress) {
                    findViewById(R.id.txt_n_series_date).setVisibility(viewVisibility);
                }
                break;
        }
    }

    /**
     * Offline, this hides the TV progress bar and shows a toast without fetching; online, it runs
     * a ContentFetchTask of type 0 whose result goes to BlackPantherResultCallback with 1.
     */
    public final void loadTvDate() {
        if (!AppUtils.isNetworkAvailable(this)) {
            tvProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.str_no_network), Toast.LENGTH_SHORT);
            return;
        }
        ContentFetchTask contentFetchTask = new ContentFetchTask(this, new BlackPantherResultCallback(this, 1), 0);
        contentFetchTask.execute();
    }

    /**
     * Same offline handling as the TV load; online, it runs type 1 with its result sent to
     * BlackPantherDateCallback with 1.
     */
    public final void loadMovieDate() {
        if (!AppUtils.isNetworkAvailable(this)) {
            movieProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.str_no_network), Toast.LENGTH_SHORT);
            return;
        }
        ContentFetchTask contentFetchTask = new ContentFetchTask(this, new BlackPantherDateCallback(this, 1), 1);
        contentFetchTask.execute();
    }

    /**
     * Same offline handling; online, it runs type 2 with its result sent to
     * BlackPantherResultCallback with 0.
     */
    public final void loadSeriesDate() {
        if (!AppUtils.isNetworkAvailable(this)) {
            seriesProgressBar.setVisibility(View.GONE);
            ToastUtils.show(this, getString(R.string.str_no_network), Toast.LENGTH_SHORT);
            return;
        }
        ContentFetchTask contentFetchTask = new ContentFetchTask(this, new BlackPantherResultCallback(this, 0), 2);
        contentFetchTask.execute();
    }

    /**
     * Gate for screens that need TV data. It returns true when "date_tv" is set. Otherwise it
     * shows the no-data dialog with session callback 7 and returns false, so the caller skips
     * startActivity.
     */
    public final boolean isTvDateSet() {
        if (!settingsManager.getDate("date_tv").isEmpty()) {
            return true;
        } else {
            DialogHelper.showNoDataDialog(this, new BlackPantherSessionCallback(this, 7));
            return false;
        }
    }

    @Override
    public final void onResume() {
        // The shared flag is cleared before recreate, so one request rebuilds the activity once;
        // super.onResume still runs afterwards.
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            AppConstants.recreated = false;
            recreate();
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Tiles open their screen when their date exists and fetch when it does not. Radio,
        // categories, multi-screen and catch-up all require TV data through isTvDateSet.
        int id = v.getId();
        if (id == R.id.img_radio) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, RadioActivity.class));
            }
        } else if (id == R.id.ll_category) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, CategoriesActivity.class));
            }
        } else if (id == R.id.ll_tv) {
            if (settingsManager.getDate("date_tv").isEmpty()) {
                loadTvDate();
            } else {
                startActivity(new Intent(this, LiveTvActivity.class));
            }
        } else if (id == R.id.ll_movies) {
            if (settingsManager.getDate("date_movies").isEmpty()) {
                loadMovieDate();
            } else {
                startActivity(new Intent(this, MovieActivity.class));
            }
        } else if (id == R.id.ll_series) {
            if (settingsManager.getDate("date_series").isEmpty()) {
                loadSeriesDate();
            } else {
                startActivity(new Intent(this, SeriesActivity.class));
            }
        } else if (id == R.id.ll_multi_screen) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, MultipleScreenActivity.class));
            }
        } else if (id == R.id.ll_catch_up) {
            if (isTvDateSet()) {
                startActivity(new Intent(this, CatchUpActivity.class));
            }
        } else if (id == R.id.img_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.img_exit) {
            // Logout goes through a confirmation dialog whose outcome is handled by session
            // callback 6.
            DialogHelper.showLogoutDialog(this, new BlackPantherSessionCallback(this, 6));
        } else if (id == R.id.img_notification) {
            startActivity(new Intent(this, NotificationsActivity.class));
        } else if (id == R.id.img_download) {
            startActivity(new Intent(this, DownloadActivity.class));
        } else if (id == R.id.img_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.fl_refresh_tv) {
            // Refresh asks for confirmation with callback 3, 4 or 5 only when data already exists;
            // with no data it fetches at once.
            if (!settingsManager.getDate("date_tv").isEmpty()) {
                DialogHelper.showRefreshDialog(this, "date_tv", new BlackPantherSessionCallback(this, 3));
            } else {
                loadTvDate();
            }
        } else if (id == R.id.fl_refresh_movies) {
            if (!settingsManager.getDate("date_movies").isEmpty()) {
                DialogHelper.showRefreshDialog(this, "date_movies", new BlackPantherSessionCallback(this, 4));
            } else {
                loadMovieDate();
            }
        } else if (id == R.id.fl_refresh_series) {
            if (!settingsManager.getDate("date_series").isEmpty()) {
                DialogHelper.showRefreshDialog(this, "date_series", new BlackPantherSessionCallback(this, 5));
            } else {
                loadSeriesDate();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // TV boxes take the default back behaviour; other devices get an exit dialog instead.
        if (AppUtils.isTvBox(this)) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(this);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down goes to onBackPressed and is reported as handled; every other key and
        // action goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // The database is closed before super.onDestroy; a failing close is only logged, so
        // teardown continues.
        try {
            dataHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
