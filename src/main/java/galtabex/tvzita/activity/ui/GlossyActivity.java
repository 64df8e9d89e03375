/*
 * The home screen, held in landscape, links the live TV, movies and series sections to the rest of
 * the app. onCreate builds the views, shows network, date, user and subscription details, and uses
 * updateDateSection to mark each section by whether its stored date ("date_tv", "date_movies",
 * "date_series") is empty. When it is online it also starts a credentials fetch. It starts a
 * progress animation for each section whose static reload flag is "1", then sets up ads on non-TV
 * devices and requests consent. onClick uses the same stored dates: a section with no date
 * triggers loadTvData, loadMovieData or loadSeriesData instead of opening its screen, and several
 * tiles are blocked by ensureTvDate until TV data exists. The progress counters, bars and
 * per-section handlers are public fields, and they are shared with the ticker and callback objects
 * that receive this activity.
 */
package galtabex.tvzita.activity.ui;

import app.ui.callbacks.DateLongClickListener4;
import app.ui.callbacks.GlossyCallback;
import app.ui.callbacks.MovieRequestCallback;
import app.ui.callbacks.ProgressTicker;
import app.ui.callbacks.SeriesRequestCallback2;
import app.ui.callbacks.UiTaskRunner;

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

import com.google.android.gms.internal.ads.wc;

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

import adrequest.AdRequestConfig;

import app.dispatch3.ConnectivityCallbacks;

import app.module.SettingsStore;

import utils.AppUtils;

import config.AppConstants;

import dialogs.DialogHelper;

import toast.ToastUtils;

import prefs.PreferenceFlagHelper;

import dialogs.AdHelper;

import ads.AdInterstitialConfig;

import interstitial.InterstitialAdLoader;

import adbuilder.BundleBuilder;

import consent.ConsentManager;

import consent.ConsentRequestCallback;

public class GlossyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opened in onCreate and closed in onDestroy; the close is wrapped so that a failure there
     * does not stop super.onDestroy from running.
     */
    public LocalDatabase database;
    /**
     * Built with this activity and the value 3; onCreate uses it only to build the credentials
     * request that is sent to the session's API URL.
     */
    public AppController apiRequestFactory;
    public SettingsStore session;

    /**
     * Progress values for the three sections; each is reset to 0 and copied into its bar before
     * the matching ticker (index 0, 1 or 2) is posted.
     */
    public int tvProgress = 0, movieProgress = 0, seriesProgress = 0;

    public AdHelper adController;

    public TextView userNameView, tvDateView, movieDateView, seriesDateView;
    public ImageView tvIconView, movieIconView, seriesIconView;
    public ProgressBar tvProgressBar, movieProgressBar, seriesProgressBar;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, so
     * tickers posted on these handlers run on the UI thread; each section has its own handler.
     */
    public final Handler tvHandler = new Handler();
    public final Handler movieHandler = new Handler();
    public final Handler seriesHandler = new Handler();

    @Override
    public final int getLayoutId() {
        // Supplies the layout resource for this screen to the base activity.
        return R.layout.activity_glossy;
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locks the screen to landscape before the views and the window are prepared.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.prepareActivity(GlossyActivity.this);
        AppUtils.prepareWindow(GlossyActivity.this);
        AppUtils.prepareDisplay(GlossyActivity.this);
        // The background drawable is chosen by AppUtils for this context and set on the root
        // layout.
        findViewById(R.id.mainLayout).setBackgroundResource(AppUtils.getBackgroundResource(GlossyActivity.this));

        apiRequestFactory = new AppController(GlossyActivity.this, 3);
        session = new SettingsStore(this);
        database = new LocalDatabase(this);
        adController = new AdHelper(this);

        userNameView = findViewById(R.id.userNameTv);
        tvDateView = findViewById(R.id.tvDateTextView);
        movieDateView = findViewById(R.id.movieDateTextView);
        seriesDateView = findViewById(R.id.seriesDateTextView);
        tvIconView = findViewById(R.id.tvImageView);
        movieIconView = findViewById(R.id.moviesImageView);
        seriesIconView = findViewById(R.id.seriesImageView);
        tvProgressBar = findViewById(R.id.tvProgress);
        movieProgressBar = findViewById(R.id.movieProgress);
        seriesProgressBar = findViewById(R.id.seriesProgress);

        // With no network the no-wifi icon is shown; otherwise the first of the good, none and bad
        // ping checks that matches picks the icon, and if none matches the layout's default image
        // stays.
        ImageView pingIcon = findViewById(R.id.pingImageView);
        if (AppUtils.isNetworkAvailable(GlossyActivity.this)) {
            if (AppUtils.isPingGood(GlossyActivity.this)) {
                pingIcon.setImageResource(R.drawable.ic_ping_success);
            } else if (AppUtils.isPingNone(GlossyActivity.this)) {
                pingIcon.setImageResource(R.drawable.ic_ping_none);
            } else if (AppUtils.isPingBad(GlossyActivity.this)) {
                pingIcon.setImageResource(R.drawable.ic_ping_failure);
            }
        } else {
            pingIcon.setImageResource(R.drawable.ic_no_wifi);
        }

        try {
            // Formats today's date in the default locale as day name, day, short month and year;
            // any exception is only printed, so the text view keeps its layout text.
            @SuppressLint("SimpleDateFormat") final DateFormat df = new SimpleDateFormat("EEE, d MMM yyyy");
            final String date = df.format(Calendar.getInstance().getTime());
            final TextView todayTextView = findViewById(R.id.todayTextView);
            todayTextView.setText(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A name that is blank after trimming is shown as an empty string; any other name is shown
        // untrimmed, exactly as stored.
        userNameView.setText(session.getDisplayName().trim().isEmpty() ? "" : session.getDisplayName());

        // Every tile and icon below sends its clicks to onClick, which dispatches on the view id.
        findViewById(R.id.reminderLayout).setOnClickListener(this);
        findViewById(R.id.radioLayout).setOnClickListener(this);
        findViewById(R.id.downloadLayout).setOnClickListener(this);
        findViewById(R.id.profileIcon).setOnClickListener(this);
        findViewById(R.id.logOutIcon).setOnClickListener(this);
        findViewById(R.id.settingsIcon).setOnClickListener(this);
        findViewById(R.id.tvLayout).setOnClickListener(this);
        findViewById(R.id.moviesLayout).setOnClickListener(this);
        findViewById(R.id.seriesLayout).setOnClickListener(this);
        findViewById(R.id.categoriesLayout).setOnClickListener(this);
        findViewById(R.id.multiScreenLayout).setOnClickListener(this);
        findViewById(R.id.catchUpLayout).setOnClickListener(this);
        findViewById(R.id.selectTvDateLayout).setOnClickListener(this);
        findViewById(R.id.selectMovieDateLayout).setOnClickListener(this);
        findViewById(R.id.selectSeriesDateLayout).setOnClickListener(this);

        // The download tile is removed from the layout when downloads are disabled in the session.
        if (!session.isDownloadEnabled()) {
            findViewById(R.id.downloadLayout).setVisibility(View.GONE);
        }

        // Only an explicit FALSE hides the radio tile, so a null result from the session leaves it
        // visible.
        if (Boolean.FALSE.equals(session.isRadioEnabled())) {
            findViewById(R.id.radioLayout).setVisibility(View.GONE);
        }

        // Long-click listeners take indices 0, 1 and 2 in tv, movies, series order, the same order
        // used for the ProgressTicker and ContentFetchTask indices in this file.
        findViewById(R.id.tvLayout).setOnLongClickListener(new DateLongClickListener4(this, 0));
        findViewById(R.id.moviesLayout).setOnLongClickListener(new DateLongClickListener4(this, 1));
        findViewById(R.id.seriesLayout).setOnLongClickListener(new DateLongClickListener4(this, 2));

        // Each section starts with na set to whether its stored date is empty and check set to
        // true; for example, an empty "date_tv" gives the star icon, an empty date text and all
        // four TV spacers visible.
        updateDateSection(session.getDate("date_tv").isEmpty(), "date_tv", true);
        updateDateSection(session.getDate("date_movies").isEmpty(), "date_movies", true);
        updateDateSection(session.getDate("date_series").isEmpty(), "date_series", true);

        // The expiration is read straight from the preferences under "exp_date" with a default of
        // "0" and formatted as "dd, MMMM yyyy"; nothing here runs when the subscription is not
        // visible.
        if (session.isSubscriptionVisible()) {
            final String credits = "\uD83C\uDF9F " + session.getCredits();
            final String expiration = "\uD83D\uDDD3 " + getString(R.string.expiration_set_label) + " " +
                    AppUtils.formatDate(((SharedPreferences) session.preferences).getString("exp_date", "0"),
                            "dd, MMMM yyyy");

            ((TextView) findViewById(R.id.creditsTv)).setText(credits);
            ((TextView) findViewById(R.id.expirationTv)).setText(expiration);
        }

        // Only when online, the username and password are posted to the session's API URL through
        // AsyncJsonFetch, and MovieRequestCallback with index 0 receives the result.
        if (AppUtils.isNetworkAvailable(GlossyActivity.this)) {
            final MovieRequestCallback movieCateApiFetchCallback =
                    new MovieRequestCallback(this, 0);

            final AsyncJsonFetch movieCategoriesApiFetchAsync =
                    new AsyncJsonFetch(movieCateApiFetchCallback, session.getApiUrl(),
                            apiRequestFactory.buildCredentialsRequest(session.getUsername(), session.getPassword()));
            movieCategoriesApiFetchAsync.execute();
        }

        // A pending reload flag of "1" starts the progress animation of that section
        if (PreferenceFlagHelper.isEqual(AppConstants.reloadTvFlag, "1", Boolean.TRUE)) {
            try {
                // The flag is cleared before the animation starts, so a later onCreate does not
                // restart it unless the flag is set to "1" again.
                AppConstants.reloadTvFlag = "0";
                tvProgress = 0;
                tvProgressBar.setVisibility(View.VISIBLE);
                tvProgressBar.setProgress(tvProgress);
                // These four spacers are the same views that updateDateSection toggles for
                // "date_tv", so the TV section shows them while its progress runs.
                findViewById(R.id.progress_space).setVisibility(View.VISIBLE);
                findViewById(R.id.progress_space_second).setVisibility(View.VISIBLE);
                findViewById(R.id.progress_space_third).setVisibility(View.VISIBLE);
                findViewById(R.id.progress_space_fourth).setVisibility(View.VISIBLE);
                // The first tick runs 10 ms later on the TV handler; index 0 selects the TV
                // section.
                tvHandler.postDelayed(new ProgressTicker(this, 0), 10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (PreferenceFlagHelper.isEqual(AppConstants.reloadMoviesFlag, "1", Boolean.TRUE)) {
            try {
                // Same pattern as the TV block, using the movies flag, counter and bar, the single
                // "tv_progress" spacer and ticker index 1.
                AppConstants.reloadMoviesFlag = "0";
                movieProgress = 0;
                movieProgressBar.setVisibility(View.VISIBLE);
                movieProgressBar.setProgress(movieProgress);
                findViewById(R.id.tv_progress).setVisibility(View.VISIBLE);
                movieHandler.postDelayed(new ProgressTicker(this, 1), 10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (PreferenceFlagHelper.isEqual(AppConstants.reloadSeriesFlag, "1", Boolean.TRUE)) {
            try {
                // Same pattern for series, using the "tv_progress2" spacer and ticker index 2 on
                // the series handler.
                AppConstants.reloadSeriesFlag = "0";
                seriesProgress = 0;
                seriesProgressBar.setVisibility(View.VISIBLE);
                seriesProgressBar.setProgress(seriesProgress);
                findViewById(R.id.tv_progress2).setVisibility(View.VISIBLE);
                seriesHandler.postDelayed(new ProgressTicker(this, 2), 10);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // On TV devices the TV tile gets the initial focus so that remote navigation starts there.
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.tvLayout).requestFocus();
        }

        // Connectivity callbacks and ad loading run only on non-TV devices.
        if (!AppUtils.isTvDevice(this)) {
            new ConnectivityCallbacks(GlossyActivity.this).register();

            // This request is made only if at least one of the five per-section ad flags is set.
            if (AppConstants.showAdLive || AppConstants.showAdMovies ||
                    AppConstants.showAdSeries || AppConstants.showAdCatchUp || AppConstants.showAdRadio) {

                final Context context = getApplicationContext();

                final BundleBuilder extrasBuilder = new BundleBuilder(17);
                final AdRequestConfig adEarningRequest = new AdRequestConfig(extrasBuilder);

                wc.a(context, AppConstants.rewardedAdUnitId,
                        adEarningRequest, new AdBannerConfig());
            }

            if (AppConstants.interstitialEnabled) {
                final Context context = getApplicationContext();

                // The "npa" extra set to "1" asks the ad network for non-personalized ads for the
                // interstitial request only.
                final Bundle npa = new Bundle();
                npa.putString("npa", "1");

                final BundleBuilder extrasBuilder = new BundleBuilder(17);
                extrasBuilder.putExtras(npa);

                final AdRequestConfig adInterstitialRequest = new AdRequestConfig(extrasBuilder);

                InterstitialAdLoader.load(context,
                        AppConstants.interstitialAdUnitId, adInterstitialRequest, new AdInterstitialConfig());
            }
        }

        // Consent is requested with false on every creation of this activity, including each
        // recreate.
        ConsentRequestCallback consentInformationCallback = new ConsentRequestCallback();
        ConsentManager.getInstance().requestPermission(false, consentInformationCallback);

        // A new Handler on the UI thread runs UiTaskRunner with index 1 after 600 ms, once
        // onCreate has finished.
        new Handler().postDelayed(new UiTaskRunner(1,this), 600);
    }

    /**
     * When na is TRUE (the section has no stored date) it sets the star-border icon, an empty date
     * text and VISIBLE spacers; otherwise it sets the date icon, the server-date label plus the
     * formatted stored date, and GONE spacers. A null na counts as not TRUE. With check false the
     * spacers are left unchanged, and a key other than the three known ones changes nothing. For
     * example, (false, "date_movies", true) gives the date icon, the label with the date, and
     * hides "tv_progress".
     */
    public final void updateDateSection(final Boolean na, final String wat, final boolean check) {
        int resId = R.drawable.ic_date;
        int vis = View.GONE;

        if (Boolean.TRUE.equals(na)) {
            resId = R.drawable.ic_star_border;
            vis = View.VISIBLE;
        }

        switch (wat) {
            case "date_tv":
                tvIconView.setImageDrawable(getResources().getDrawable(resId));
                tvDateView.setText(Boolean.TRUE.equals(na) ? "" : getString(R.string.server_date_msg) + AppUtils.formatServerDate(session.getDate("date_tv")));

                if (check) {
                    findViewById(R.id.progress_space).setVisibility(vis);
                    findViewById(R.id.progress_space_second).setVisibility(vis);
                    findViewById(R.id.progress_space_third).setVisibility(vis);
                    findViewById(R.id.progress_space_fourth).setVisibility(vis);
                }
                break;

            case "date_movies":
                movieIconView.setImageDrawable(getResources().getDrawable(resId));
                movieDateView.setText(Boolean.TRUE.equals(na) ? "" : getString(R.string.server_date_msg) + AppUtils.formatServerDate(session.getDate("date_movies")));

                if (check) {
                    findViewById(R.id.tv_progress).setVisibility(vis);
                }
                break;
            case "date_series":
                seriesIconView.setImageDrawable(getResources().getDrawable(resId));
                seriesDateView.setText(Boolean.TRUE.equals(na) ? "" : getString(R.string.server_date_msg) + AppUtils.formatServerDate(session.getDate("date_series")));

                if (check) {
                    findViewById(R.id.tv_progress2).setVisibility(vis);
                }
                break;
        }
    }

    /**
     * Online, this starts ContentFetchTask index 0 with SeriesRequestCallback2 index 1 for the TV
     * section. Offline, it hides the TV bar and shows a connection-failure toast, and nothing else
     * changes.
     */
    public final void loadTvData() {
        if (AppUtils.isNetworkAvailable(GlossyActivity.this)) {
            final ContentFetchTask contentFetchTask = new ContentFetchTask(GlossyActivity.this,
                    new SeriesRequestCallback2(this, 1), 0);
            contentFetchTask.execute();
        } else {
            tvProgressBar.setVisibility(View.GONE);
            ToastUtils.show(GlossyActivity.this, getString(R.string.connection_failure), 0);
        }
    }

    /**
     * Same as loadTvData for movies: task index 1 with MovieRequestCallback index 1, or, offline,
     * the movie bar is hidden and a toast is shown.
     */
    public final void loadMovieData() {
        if (AppUtils.isNetworkAvailable(GlossyActivity.this)) {
            final ContentFetchTask contentFetchTask = new ContentFetchTask(GlossyActivity.this,
                    new MovieRequestCallback(this, 1), 1);
            contentFetchTask.execute();
        } else {
            movieProgressBar.setVisibility(View.GONE);
            ToastUtils.show(GlossyActivity.this, getString(R.string.connection_failure), 0);
        }
    }

    /**
     * Same as loadTvData for series: task index 2 with SeriesRequestCallback2 index 0, or,
     * offline, the series bar is hidden and a toast is shown.
     */
    public final void loadSeriesData() {
        if (AppUtils.isNetworkAvailable(GlossyActivity.this)) {
            final ContentFetchTask contentFetchTask = new ContentFetchTask(GlossyActivity.this,
                    new SeriesRequestCallback2(this, 0), 2);
            contentFetchTask.execute();
        } else {
            seriesProgressBar.setVisibility(View.GONE);
            ToastUtils.show(GlossyActivity.this, getString(R.string.connection_failure), 0);
        }
    }

    /**
     * Returns false and shows the TV-data-required dialog (GlossyCallback index 6) when no TV date
     * is stored; callers open their screen only when it returns true.
     */
    public final boolean ensureTvDate() {
        if (session.getDate("date_tv").isEmpty()) {
            DialogHelper.showTvDataRequired(this, new GlossyCallback(this, 6));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(final View v) {
        // Radio, categories, catch-up and multi-screen are opened only after ensureTvDate passes;
        // profile, download, settings and reminders open without checks.
        switch (v.getId()) {
            case R.id.profileIcon:
                final Intent profileIntent = new Intent(GlossyActivity.this, ProfileActivity.class);
                startActivity(profileIntent);
                break;

            case R.id.radioLayout:
                if (ensureTvDate()) {
                    final Intent radioIntent = new Intent(GlossyActivity.this, RadioActivity.class);
                    startActivity(radioIntent);
                }
                break;

            case R.id.logOutIcon:
                // Logging out goes through a confirmation dialog, with GlossyCallback index 5
                // handling the answer.
                DialogHelper.showLogoutDialog(GlossyActivity.this, new GlossyCallback(this, 5));
                break;

            case R.id.downloadLayout:
                final Intent downloadIntent = new Intent(GlossyActivity.this, DownloadActivity.class);
                startActivity(downloadIntent);
                break;

            case R.id.settingsIcon:
                final Intent settingsIntent = new Intent(GlossyActivity.this, SettingActivity.class);
                startActivity(settingsIntent);
                break;

            case R.id.reminderLayout:
                final Intent reminderIntent = new Intent(GlossyActivity.this, NotificationsActivity.class);
                startActivity(reminderIntent);
                break;

            // A tap on a section with no stored date starts that section's fetch instead of
            // opening its screen; once the date exists, the same tap opens the screen.
            case R.id.tvLayout:
                if (session.getDate("date_tv").isEmpty()) {
                    loadTvData();
                } else {
                    final Intent liveTvIntent = new Intent(GlossyActivity.this, LiveTvActivity.class);
                    startActivity(liveTvIntent);
                }
                break;

            case R.id.moviesLayout:
                if (session.getDate("date_movies").isEmpty()) {
                    loadMovieData();
                } else {
                    final Intent intent = new Intent(GlossyActivity.this, MovieActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.seriesLayout:
                if (session.getDate("date_series").isEmpty()) {
                    loadSeriesData();
                } else {
                    final Intent seriesIntent = new Intent(GlossyActivity.this, SeriesActivity.class);
                    startActivity(seriesIntent);
                }
                break;

            case R.id.categoriesLayout:
                if (ensureTvDate()) {
                    final Intent categoriesIntent = new Intent(GlossyActivity.this, CategoriesActivity.class);
                    startActivity(categoriesIntent);
                }
                break;

            case R.id.catchUpLayout:
                if (ensureTvDate()) {
                    final Intent catchUpIntent = new Intent(GlossyActivity.this, CatchUpActivity.class);
                    startActivity(catchUpIntent);
                }
                break;

            case R.id.multiScreenLayout:
                if (ensureTvDate()) {
                    final Intent multiScreenIntent = new Intent(GlossyActivity.this, MultipleScreenActivity.class);
                    startActivity(multiScreenIntent);
                }
                break;

            // The date selectors use the same rule: with no date they fetch, and otherwise they
            // show the date options for that key, with GlossyCallback indices 0, 3 and 4 for tv,
            // movies and series.
            case R.id.selectTvDateLayout:
                if (session.getDate("date_tv").isEmpty()) {
                    loadTvData();
                } else {
                    DialogHelper.showDateOptions(GlossyActivity.this, "date_tv",
                            new GlossyCallback(this, 0));
                }
                break;

            case R.id.selectMovieDateLayout:
                if (session.getDate("date_movies").isEmpty()) {
                    loadMovieData();
                } else {
                    DialogHelper.showDateOptions(GlossyActivity.this, "date_movies",
                            new GlossyCallback(this, 3));
                }
                break;

            case R.id.selectSeriesDateLayout:
                if (session.getDate("date_series").isEmpty()) {
                    loadSeriesData();
                } else {
                    DialogHelper.showDateOptions(GlossyActivity.this, "date_series",
                            new GlossyCallback(this, 4));
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        // The static flag is cleared before recreate(), so the rebuilt activity's onResume does
        // not recreate it again in a loop.
        if (Boolean.TRUE.equals(AppConstants.recreated)) {
            AppConstants.recreated = false;
            recreate();
        }

        super.onResume();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A back key press on ACTION_DOWN is sent to onBackPressed and consumed, so the hardware
        // key follows the same TV or phone rule.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK) {

            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onBackPressed() {
        // On TV devices back behaves normally; elsewhere an exit dialog is shown, and the activity
        // is not finished directly.
        if (AppUtils.isTvDevice(GlossyActivity.this)) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(GlossyActivity.this);
        }
    }

    @Override
    public final void onDestroy() {
        // The database is closed before super.onDestroy, and any exception is only printed.
        try {
            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }
}
