/*
 * Plays a series' episodes through the shared AppConstants.episodeList and selectedEpisodeIndex.
 * onCreate replaces any player left in the static field, wires the listeners and starts the
 * selected episode at the position stored under "epi_seek". startPlayback builds the episode URL,
 * sets the source, seeks, attaches a LoudnessEnhancer to the audio session and plays. In "one_ui"
 * and "stream" modes it also records the series. handleControlAction saves the current position
 * before advancing the index. onDestroy saves and releases only when this screen still owns the
 * static player.
 */
package galtabex.tvzita.activity.player;

import android.app.Dialog;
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

import app.dispatch3.DatabaseHelper;
import app.module.SettingsStore;
import app.player.listeners.PlayerEpisodesClickListener;
import app.player.listeners.PlayerEpisodesControlListener;
import app.player.listeners.PlayerEpisodesResizeListener;
import app.player.listeners.PlayerEventHandler;
import app.sync.Builder;
import base.BaseActivity;
import brightness.BrightnessController;
import config.AppConstants;
import database.LocalDatabase;
import galtabex.tvzita.R;
import galtabex.tvzita.util.player.CustomPlayerView;
import http.DataSourceConfig;
import model.FavoriteSeries;
import models.EpisodeEntry;
import source.MediaSourceBase;
import utils.AppUtils;

/**
 * Plays the episodes of AppConstants.episodeList from AppConstants.selectedEpisodeIndex on, each
 * from the position saved for it; the episode list dialog and the next button change episode.
 * Like the live player's channels, the played episode's series (as the loaded catalogue holds it) goes into "recent_series".
 */
public class PlayerEpisodesActivity extends BaseActivity {
    /**
     * One player per process: each new instance of this screen releases whatever is here before
     * creating its own.
     */
    public static Builder player;
    /**
     * Lets onDestroy tell whether the static player is still this screen's, since a newer screen
     * may have replaced it.
     */
    private Builder createdPlayer;
    public static boolean isTv;
    /**
     * Static so each playback can release the previous enhancer before attaching a new one.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    public static boolean controlsVisible;
    public static boolean ignoreKeys;
    public CustomPlayerView playerView;
    public ProgressBar progressBar;
    public TextView titleView;
    public View resizeButton;
    public View episodeListButton;
    public View nextEpisodeButton;
    /**
     * Stores the per-episode resume positions and the recent series list.
     */
    public LocalDatabase dbHelper;
    // The episode list dialog's holder: activity is this screen, callback the episode picker.
    public SettingsStore settingsStore;
    /**
     * Kept so onDestroy can detach it from the player before release.
     */
    public PlayerEventHandler playerListener;
    /**
     * Cancelled in onDestroy when set; nothing here starts it.
     */
    public CountDownTimer sleepTimer;
    public long sleepTimeoutMillis;
    /**
     * Starts at 1 for every new screen.
     */
    public int retryCount = 1;
    /**
     * The three resize listeners differ only by their mode code; fitClickListener is the one first
     * put on the resize button.
     */
    public final PlayerEpisodesResizeListener stretchClickListener = new PlayerEpisodesResizeListener(this, 1);
    public final PlayerEpisodesResizeListener zoomClickListener = new PlayerEpisodesResizeListener(this, 2);
    public final PlayerEpisodesResizeListener fitClickListener = new PlayerEpisodesResizeListener(this, 0);

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
     */
    public static void setProgressVisible(PlayerEpisodesActivity activity, boolean visible) {
        activity.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_episodes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.hideSystemUi(this);
        isTv = AppUtils.isTvDevice(this);
        // The long literal makes the product long, so large minute values don't wrap; for example,
        // 30 minutes gives 1,800,000 ms.
        sleepTimeoutMillis = AppConstants.sleepTimerMinutes * 60000L;
        dbHelper = new LocalDatabase(this);
        settingsStore = new SettingsStore(this);
        // activity and callback must be set before the controller listener is read from
        // settingsStore.callback further down.
        settingsStore.activity = this;
        settingsStore.callback = new PlayerEpisodesControlListener(this);
        progressBar = findViewById(R.id.pb_player);
        titleView = findViewById(R.id.channel_title);

        // Releases a player left by an earlier instance, so only one stays alive.
        if (player != null) player.release();
        player = new Builder(this);
        createdPlayer = player;
        // Audio-becoming-noisy handling is turned on only when the device is not a TV.
        player.setHandleAudioBecomingNoisy(!isTv);
        playerView = findViewById(R.id.exoplayer_view);
        playerView.setPlayer(player);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener((PlayerEpisodesControlListener) settingsStore.callback);
        playerListener = new PlayerEventHandler(this, 1);
        player.addListener(playerListener);

        resizeButton = findViewById(R.id.player_resize);
        resizeButton.setOnClickListener(fitClickListener);
        episodeListButton = findViewById(R.id.episode_list_button);
        episodeListButton.setOnClickListener(new PlayerEpisodesClickListener(this, 0));
        findViewById(R.id.player_settings).setOnClickListener(new PlayerEpisodesClickListener(this, 1));
        nextEpisodeButton = findViewById(R.id.next_episode_button);
        nextEpisodeButton.setOnClickListener(new PlayerEpisodesClickListener(this, 2));
        findViewById(R.id.player_back).setOnClickListener(new PlayerEpisodesClickListener(this, 3));
        // An index past the list's end starts nothing, and the screen stays open without a source.
        if (AppConstants.selectedEpisodeIndex < AppConstants.episodeList.size()) {
            EpisodeEntry episode = (EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex);
            // The resume position is looked up by the episode's id and name together.
            startPlayback(dbHelper.getSeek("epi_seek", episode.id, episode.name));
        }
    }

    /** Plays the episode at the shared index from positionMs. */
    public void startPlayback(long positionMs) {
        // Offline, only a toast is shown, and whatever source was set before stays on the player.
        if (!AppUtils.hasConnection(this)) {
            Toast.makeText(this, getString(R.string.toast_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        SettingsStore settings = settingsStore;
        EpisodeEntry episode = (EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex);
        titleView.setText(episode.name);
        // The next button shows only when a later episode exists: with 5 episodes, index 3 shows
        // it and index 4 hides it.
        nextEpisodeButton.setVisibility(
                AppConstants.selectedEpisodeIndex < AppConstants.episodeList.size() - 1 ? View.VISIBLE : View.GONE);
        // No separator is inserted after getServerUrl(), so the stored server URL must end with
        // "/" for the path to be well formed.
        String url = settings.getServerUrl() + "series/" + settings.getUsername() + "/" + settings.getPassword() + "/"
                + episode.id + "." + episode.extension;
        DataSourceConfig config = new DataSourceConfig();
        config.userAgent = settings.getUserAgent();
        // Lets the data source follow redirects that switch between http and https.
        config.allowCrossProtocolRedirects = true;
        player.setMediaSource(new MediaSourceBase(Uri.parse(url), new core.DataSourceFactory(this, null, config)));
        // The seek is queued before prepare(), so playback begins at positionMs instead of the
        // start.
        player.seekTo(5, positionMs);
        // A failure to create the enhancer is only logged, and playback goes on without it.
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
        // Every catalogue series whose seriesId matches is added, each capped by the "movie_limit"
        // preference (20 when unset).
        if (settings.getMode().equals("one_ui") || settings.getMode().equals("stream")) {
            // A new DatabaseHelper loads the full series list on every playback, including retries
            // and next-episode plays.
            for (Object series : new DatabaseHelper(this).getSeries()) {
                if (((FavoriteSeries) series).seriesId.equals(episode.seriesId)) {
                    dbHelper.addSeries("recent_series", (FavoriteSeries) series,
                            ((SharedPreferences) settings.preferences).getInt("movie_limit", 20));
                }
            }
        }
    }

    /** A retry after an error: the episode again, from its saved position. */
    public void applySeek(long positionMs) {
        // A retry just restarts the current index from the given position.
        startPlayback(positionMs);
    }

    /** The next button: saves where this episode was left and plays the next one. */
    public void handleControlAction() {
        // On the last episode the button does nothing.
        if (AppConstants.selectedEpisodeIndex < AppConstants.episodeList.size() - 1) {
            // Saving comes before the increment because saveSeek reads the position for
            // selectedEpisodeIndex.
            saveSeek();
            AppConstants.selectedEpisodeIndex++;
            EpisodeEntry next = (EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex);
            startPlayback(dbHelper.getSeek("epi_seek", next.id, next.name));
        }
    }

    private void saveSeek() {
        try {
            // Nothing is saved in playback state 4 or at position 0, so an earlier stored position
            // is kept in those cases.
            if (player != null && player.getPlaybackState() != 4 && player.getCurrentPosition() > 0) {
                EpisodeEntry episode = (EpisodeEntry) AppConstants.episodeList.get(AppConstants.selectedEpisodeIndex);
                dbHelper.saveSeek("epi_seek", episode.id, episode.name, player.getCurrentPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Back first closes the episode list when it is showing. */
    @Override
    public void onBackPressed() {
        // The episode list dialog is kept in settingsStore and is null until it has been opened.
        Dialog dialog = (Dialog) settingsStore.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only clears play-when-ready, so the source stays loaded for onResume.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        // A replaced player belongs to another screen and is left alone; saveSeek runs before
        // release because it reads the position from the player.
        if (player != null && player == createdPlayer) {
            saveSeek();
            player.removeListener(playerListener);
            player.release();
            // Cleared so no later instance releases the same player twice.
            player = null;
        }
    }
}
