/*
 * Runs the landscape splash screen: it picks a background from the stored theme, can prepare a
 * bundled splash video, and starts a config task when online. Offline, it runs a launcher task
 * only if a previous run already set "is_about", and otherwise shows a no-internet alert.
 * routeNext later chooses the next screen from stored flags and the mode string. Most routes call
 * showProgress to start the prepared video and schedule a LauncherNavigator after
 * splashDelayMillis. The activity owns the player it creates and releases it in onDestroy.
 */
package galtabex.tvzita.activity;

import app.ui.callbacks.SwitchingHandler;

import shared.AlertRunnable;
import shared.MediaSourceHolder;
import shared.SourceHolder;

import app.task2.ConfigTask;
import app.task2.LauncherTask;

import config.AppConstants;

import utils.AppUtils;

import source.MediaSource;

import media.ErrorPolicy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.nemosofts.theme.ThemeEngine;

import app.callbacks.ContextHolder;
import app.callbacks.LauncherNavigator;
import app.callbacks.UiCallback;
import app.module.SettingsStore;
import app.sync.PlayerConfig;
import app.sync.SimplePlayer;

import manager.DialogManager;

import policy.RetryPolicy;

import core.DataSourceFactory;
import base.BaseActivity;

import playback.Resolver;
import playback.Value;

import common.Checks;
import common.CompatUtils;

import datasource.DataSourceConfig;
import datasource.ResourceUris;

import galtabex.tvzita.R;

import java.util.Objects;

public class LauncherActivity extends BaseActivity {
    public static final int ZERO_FLAG = 0;

    /**
     * Built only when the player setting is on, so it stays null otherwise; onDestroy releases it
     * and sets it back to null.
     */
    public SimplePlayer player = null;
    public SettingsStore prefs;
    /**
     * Wait before a LauncherNavigator runs: 3500 ms while the splash video can play, lowered to
     * 2000 ms in onCreate when the player is off.
     */
    public int splashDelayMillis = 3500;

    public ProgressBar progressBar;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.applyWindowFlags(this);
        AppUtils.keepScreenOn(this);
        AppUtils.hideSystemUi(this);
        AppUtils.initAnalytics(this);

        prefs = new SettingsStore(this);

        // An "is_theme" of 2 or 3 forces a fixed background; any other value, including a missing
        // key read as 0, falls through to the ThemeEngine page.
        if (((SharedPreferences) prefs.preferences).getInt("is_theme", 0) == 2) {
            findViewById(R.id.root_splash).setBackgroundResource(R.drawable.bg_splash);
        } else if (((SharedPreferences) prefs.preferences).getInt("is_theme", 0) == 3){
            findViewById(R.id.root_splash).setBackgroundResource(R.drawable.tv_bg_splash);
        } else {
            // Pages 0 to 3 each map to their own drawable; any other page number uses the same
            // drawable as page 0.
            int theme = new ThemeEngine(this).getThemePage();
            if (theme == 0){
                findViewById(R.id.root_splash).setBackgroundResource(R.drawable.original_bg_splash);
            } else if (theme == 1){
                findViewById(R.id.root_splash).setBackgroundResource(R.drawable.color_bg_splash);
            } else if (theme == 2){
                findViewById(R.id.root_splash).setBackgroundResource(R.drawable.sports_bg_splash);
            } else if (theme == 3){
                findViewById(R.id.root_splash).setBackgroundResource(R.drawable.movies_bg_splash);
            } else {
                findViewById(R.id.root_splash).setBackgroundResource(R.drawable.original_bg_splash);
            }
        }

        progressBar = findViewById(R.id.progressBar);
        if (Boolean.TRUE.equals(prefs.isPlayerEnabled())) {
            PlayerConfig playerConfig = new PlayerConfig(this);
            // The config was just constructed, so the check expects it to be unbuilt before it is
            // marked built and handed to the player.
            Checks.checkState(!playerConfig.built);
            playerConfig.built = true;
            MediaSourceHolder drmHolder = null;
            player = new SimplePlayer(playerConfig, null);
            String userAgent = CompatUtils.getUserAgent(this, "streamapp_rc");
            DataSourceConfig dataSourceConfig = new DataSourceConfig();
            dataSourceConfig.userAgent = userAgent;
            DataSourceFactory dataSourceFactory = new DataSourceFactory(this, null, dataSourceConfig);
            Uri videoUri = ResourceUris.buildRawResourceUri(R.raw.vdo_splash);
            ErrorPolicy errorPolicy = new ErrorPolicy();
            SwitchingHandler switchingHandler = new SwitchingHandler(20, errorPolicy);
            Object lock = new Object();
            RetryPolicy retryPolicy = new RetryPolicy(18);
            // The data source is the raw splash video resource, and the user agent set on its
            // config is used by the factory that reads it.
            Resolver resolver = Resolver.fromUri(videoUri);
            Value value = resolver.properties.config;
            SourceHolder sourceHolder;
            // The holder comes from DialogManager only when the resolved config value exists and
            // the SDK level is at least 18; otherwise the default holder is used. requireNonNull
            // throws if no holder was produced.
            if (value != null && CompatUtils.sdkInt >= 18) {
                synchronized (lock) {
                    if (!value.equals(null)) {
                        drmHolder = DialogManager.create(value);
                    }
                    Objects.requireNonNull(drmHolder);
                    sourceHolder = drmHolder;
                }
            } else {
                sourceHolder = SourceHolder.DEFAULT;
            }
            MediaSource mediaSource = new MediaSource(resolver, dataSourceFactory, switchingHandler, sourceHolder, retryPolicy, 1048576);
            player.setMediaSource(mediaSource);
            // The video is prepared but held paused, so playback begins only when routeNext picks
            // a route and calls showProgress.
            player.prepare();
            player.setPlayWhenReady(false);
        } else {
            splashDelayMillis = 2000;
        }

        if (AppUtils.hasInternet(LauncherActivity.this)) {
            new ConfigTask(this, new ContextHolder(0, this)).execute();
        }else {
            // "is_about" is written only by routeNext, so an offline start can go on only after an
            // earlier run reached routing at least once.
            if (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_about", false))){
                new LauncherTask(this, this).execute();
            } else {
                showAlert(getString(R.string.err_no_internet), getString(R.string.share_msg_turn_on_internet));
            }
        }
    }

    /**
     * The order of checks matters: forced upgrade wins over maintenance, and both win over mode
     * routing. Each of those two opens DialogActivity with its reason and finishes this screen.
     * For example, mode "playlist" starts the video and runs LauncherNavigator case 2 after the
     * delay.
     */
    public final void routeNext() {
        if (Boolean.FALSE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_about", false))){
            SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
            editor.putBoolean("is_about", true);
            editor.apply();
        }
        if (Boolean.TRUE.equals(AppConstants.forceUpgrade) && AppConstants.currentVersionCode != 54) {
            Intent intent = new Intent(LauncherActivity.this, DialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "upgrade");
            startActivity(intent);
            finish();
        } else if (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_maintenance", false))) {
            Intent intent = new Intent(LauncherActivity.this, DialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "maintenance");
            startActivity(intent);
            finish();
        } else if (prefs.getMode().equals("single_stream")) {
            showProgress();
            new Handler().postDelayed(new LauncherNavigator(this, 0), splashDelayMillis);
        } else if (prefs.getMode().equals("videos")) {
            showProgress();
            new Handler().postDelayed(new LauncherNavigator(this, 1), splashDelayMillis);
        } else if (prefs.getMode().equals("playlist")) {
            showProgress();
            new Handler().postDelayed(new LauncherNavigator(this, 2), splashDelayMillis);
        } else if (prefs.getMode().equals("one_ui") || prefs.getMode().equals("stream")) {
            if (Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("first_open", true))) {
                showProgress();
                new Handler().postDelayed(new LauncherNavigator(this, 3), splashDelayMillis);
            }else {
                if (Boolean.FALSE.equals(((SharedPreferences) prefs.preferences).getBoolean("autologin", false))) {
                    showProgress();
                    new Handler().postDelayed(new LauncherNavigator(this, 3), splashDelayMillis);
                } else {
                    if (AppUtils.hasInternet(LauncherActivity.this)) {
                        new LauncherTask(LauncherActivity.this, new UiCallback(0, LauncherActivity.this)).execute();
                    }else {
                        if (Boolean.TRUE.equals(prefs.isPlayerEnabled())) {
                            showProgress();
                            new Handler().postDelayed(new LauncherNavigator(this, 4), splashDelayMillis);
                        } else {
                            AppUtils.showNoInternet(LauncherActivity.this);
                        }
                    }
                }
            }
        } else {
            showProgress();
            new Handler().postDelayed(new LauncherNavigator(this, 3), splashDelayMillis);
        }
    }

    /**
     * Starts the prepared splash video; it does nothing when the player setting is off or the
     * player was already released.
     */
    public final void showProgress() {
        if (Boolean.TRUE.equals(prefs.isPlayerEnabled())) {
            if (player != null){
                player.setPlayWhenReady(true);
            }
        }
    }

    /**
     * Nothing is shown once the activity is finishing. Posting through runOnUiThread lets
     * background task callbacks call this method.
     */
    public final void showAlert(String title, String message) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new AlertRunnable(this, title, message, 13));
    }

    /**
     * Static so callers holding only the activity can switch to sign-in; finish() takes the
     * launcher off the back stack.
     */
    public static void openSignIn(LauncherActivity activity) {
        Intent intent = new Intent(activity, SignInDeviceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        // The player is freed before super.onDestroy and nulled so later showProgress calls skip
        // it.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and routed to onBackPressed; every other key goes to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
