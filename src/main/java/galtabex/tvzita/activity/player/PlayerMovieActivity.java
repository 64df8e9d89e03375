/*
 * Plays one movie from the intent's "stream_id", "movie_name" and "container" extras. onCreate
 * replaces any leftover static player, wires the resize, settings and back listeners, and calls
 * playSource with the position stored under "movie_seek". playSource picks the URL, sets the
 * source, seeks, attaches a LoudnessEnhancer, prepares and plays. In "one_ui" and "stream" modes
 * it also adds the movie to "recent_movie". onDestroy writes the position back and releases the
 * player only when this screen still owns the static one.
 */
package galtabex.tvzita.activity.player;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.module.SettingsStore;
import app.player.listeners.PlayerEventHandler;
import app.player.listeners.PlayerMovieClickListener;
import app.player.listeners.PlayerMovieResizeListener;
import app.sync.Builder;
import base.BaseActivity;
import brightness.BrightnessController;
import config.AppConstants;
import database.LocalDatabase;
import galtabex.tvzita.R;
import galtabex.tvzita.util.player.CustomPlayerView;
import http.DataSourceConfig;
import model.FavoriteMovie;
import source.MediaSourceBase;
import utils.AppUtils;

/**
 * Plays a movie of the provider (extras stream_id, movie_name, container) from the position saved
 * for it; the position is saved again when the screen closes, and cleared when the movie ends.
 * Like the live player's channels, a played movie goes into "recent_movie" (extras stream_icon, stream_rating).
 */
public class PlayerMovieActivity extends BaseActivity {
    /**
     * Shared across instances; each new screen releases the previous player before creating its
     * own.
     */
    public static Builder player;
    /**
     * Compared in onDestroy so that a screen whose player was replaced by a newer one neither
     * saves nor releases.
     */
    private Builder createdPlayer;
    public static boolean isTv;
    public static LoudnessEnhancer loudnessEnhancer;
    public CustomPlayerView playerView;
    public ProgressBar progressBar;
    public View resizeButton;
    public LocalDatabase dbHelper;
    public SettingsStore settings;
    public PlayerEventHandler playerListener;
    public CountDownTimer sleepTimer;
    public long sleepTimeoutMillis;
    /**
     * Starts at 1 for every new screen.
     */
    public int retryCount = 1;
    /**
     * These defaults are overwritten in onCreate before any playback.
     */
    public String movieId = "";
    public String movieName = "";
    public String extension = "";
    // The resize button's listener after stretch, zoom and fit.
    public final PlayerMovieResizeListener stretchClickListener = new PlayerMovieResizeListener(this, 1);
    public final PlayerMovieResizeListener zoomClickListener = new PlayerMovieResizeListener(this, 2);
    public final PlayerMovieResizeListener fitClickListener = new PlayerMovieResizeListener(this, 0);

    @Override
    public int getLayoutId() {
        return R.layout.player_movie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.hideSystemUi(this);
        isTv = AppUtils.isTvDevice(this);
        sleepTimeoutMillis = AppConstants.sleepTimerMinutes * 60000L;
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so these fields are never
        // null but can hold "null".
        movieId = String.valueOf(intent.getStringExtra("stream_id"));
        movieName = String.valueOf(intent.getStringExtra("movie_name"));
        extension = String.valueOf(intent.getStringExtra("container"));
        settings = new SettingsStore(this);
        dbHelper = new LocalDatabase(this);
        progressBar = findViewById(R.id.pb_player);
        ((TextView) findViewById(R.id.channel_title)).setText(movieName);

        // Releases a player left by an earlier instance, so only one stays alive.
        if (player != null) player.release();
        player = new Builder(this);
        createdPlayer = player;
        // Audio-becoming-noisy handling is turned on only when the device is not a TV.
        player.setHandleAudioBecomingNoisy(!isTv);
        playerView = findViewById(R.id.exoplayer_view);
        playerView.setPlayer(player);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerListener = new PlayerEventHandler(this, 4);
        player.addListener(playerListener);

        resizeButton = findViewById(R.id.player_resize);
        // The resize button starts with the fit listener.
        resizeButton.setOnClickListener(fitClickListener);
        findViewById(R.id.player_settings).setOnClickListener(new PlayerMovieClickListener(this, 0));
        findViewById(R.id.player_back).setOnClickListener(new PlayerMovieClickListener(this, 1));
        // The movie is resumed from its saved position, keyed by id and name.
        playSource(dbHelper.getSeek("movie_seek", movieId, movieName));
    }

    /** Opens the movie's URL and plays it from positionMs. */
    public void playSource(long positionMs) {
        // Offline, only a toast is shown and no source is set.
        if (!AppUtils.hasConnection(this)) {
            Toast.makeText(this, getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // In "playlist" mode the stream_id extra is itself the URL. Otherwise it is server +
        // "movie/user/password/" + id + "." + container, with no separator added after the server
        // URL.
        String url = settings.getMode().equals("playlist") ? movieId
                : settings.getServerUrl() + "movie/" + settings.getUsername() + "/" + settings.getPassword() + "/"
                + movieId + "." + extension;
        DataSourceConfig config = new DataSourceConfig();
        config.userAgent = settings.getUserAgent();
        config.allowCrossProtocolRedirects = true;
        player.setMediaSource(new MediaSourceBase(Uri.parse(url), new core.DataSourceFactory(this, null, config)));
        // The seek is queued before prepare(), so playback starts at positionMs.
        player.seekTo(5, positionMs);
        // A previous enhancer is released first; a failure to create the new one is only logged.
        try {
            if (loudnessEnhancer != null) {
                loudnessEnhancer.release();
            }
            loudnessEnhancer = new LoudnessEnhancer(player.getAudioSessionId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        player.prepare();
        player.setPlayWhenReady(true);
        if (settings.getMode().equals("one_ui") || settings.getMode().equals("stream")) {
            // The icon and rating extras are passed as they are and may be null; the entry's last
            // field is always empty.
            dbHelper.addMovie("recent_movie", new FavoriteMovie(movieName, movieId, getIntent().getStringExtra("stream_icon"),
                    getIntent().getStringExtra("stream_rating"), ""), ((SharedPreferences) settings.preferences).getInt("movie_limit", 20));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /** Saves where the movie was left (unless it played to its end) and releases the player. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        if (player != null && player == createdPlayer) {
            try {
                // At position 0 or in state 4 nothing is written, so the previously stored
                // position is left as it was.
                if (player.getPlaybackState() != 4 && player.getCurrentPosition() > 0) {
                    dbHelper.saveSeek("movie_seek", movieId, movieName, player.getCurrentPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is detached before release and the static cleared, so no later instance
            // releases it again.
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }
}
