/*
 * Plays one stream, whose URL and title come from the launching intent, in a full-screen player
 * with custom remote and volume key handling. onCreate sets up cookies, data sources,
 * caption-driven track selection, the player, the media session and the subtitle style, then calls
 * startPlayback, which picks a media source from the URL's inferred content type and starts
 * playback. The player is held in a static field, so the static helpers and lifecycle callbacks
 * act on whichever instance is current. createdPlayer records the instance this activity built, so
 * onDestroy only tears down its own. At full system volume, the volume keys drive a shared
 * LoudnessEnhancer for up to ten extra boost steps.
 */
package galtabex.tvzita.activity.player;

import mediaconfig.ActionListener;

import drm.SessionHolder;
import drm.SessionManager;

import app.main.AppController;

import app.dispatch2.MediaSessionHelper;

import base.BaseActivity;

import utils.AppUtils;

import source.MediaSourceBase;
import source.ProgressiveSource;
import source.ProviderBinding;
import source.ServiceBinding;

import selection.DatePickCallback;
import selection.TrackSelectionHelper;
import selection.TrackSelectionParamsBuilder;

import app.compat.DrmConfig;

import collect.ImmutableItems;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.ui.SubtitleView;

import dialog.DialogManager;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.util.player.CustomPlayerView;

import retry.RetryCounter;

import datasource.DataSourceFactory;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import media.ActionWrapper;
import media.ConfigurationBuilder;
import media.DrmBuilder;
import media.DrmConfiguration;
import media.DrmOptions;
import media.MediaItemSpec;
import media.MediaType;
import media.Provider;
import media.TrackSelectionConfig;
import media.Value;

import util.CompatUtils;
import util.Preconditions;

import http.ConnectionObserver;
import http.DataSourceConfig;

import app.sync.Builder;
import playback.Database;
import playback.PlaybackListenerFactory;
import playback.PlayerBuilder;

import players.AbstractPlayer;

import errors.LoadErrorPolicy;

import extractors.ExtractorProvider;

import chunk.DashChunkFactory;

import components.ComponentHolder;

import drmsession.DrmSessionBuilder;

import config.AppConstants;

import ui.ControlsUpdater;
import ui.SubtitleStyle;

import brightness.BrightnessController;
import display.ResourceIconProvider;

import security.PasswordHasher;

import policy.RetryPolicy;

import callbacks.SelectionCallback;

import app.player.listeners.BatteryIconReceiver;
import listeners.ControlClickListener;
import listeners.EvaluationScope;
import app.player.listeners.PlayerEventHandler;

public class PlayerSingleURLActivity extends BaseActivity {
    /**
     * Shared across activity instances; startPlayback releases the previous enhancer and binds a
     * new one to the player's current audio session.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    /**
     * Extra boost steps above full system volume, kept in 0..10; each step adds 200 millibels of
     * target gain, so 10 steps give 2000 mB.
     */
    public static int volumeBoost;
    /**
     * Set in onCreate; on TV it changes back-key handling, noisy-audio handling, subtitle scaling,
     * the battery icon and the previous button.
     */
    public static boolean isTv;
    /**
     * Static so setPlayerPlaying, seekBy and key handling can reach it; a newer activity releases
     * and replaces it in onCreate.
     */
    public static Builder player;
    /**
     * Identity check target for onDestroy: teardown only runs while the static player is still the
     * one this activity created.
     */
    private Builder createdPlayer;
    /**
     * Read by the back key: when true and the player is playing, back hides the controller instead
     * of finishing.
     */
    public static boolean controllerVisible;
    /**
     * When true, toggle, seek, previous/next and the default show-controller branch fall through
     * to the superclass.
     */
    public static boolean navigationLocked;
    /**
     * Process-wide cookie handler that accepts cookies only from the original server; onCreate
     * reinstalls it as the default.
     */
    public static final CookieManager cookieManager;
    public PlayerEventHandler playerListener;
    public MediaSessionHelper mediaSession;
    public BatteryIconReceiver batteryReceiver;
    public AudioManager audioManager;
    public CustomPlayerView playerView;
    public DrmConfig drmConfig;
    public DataSourceFactory dataSourceFactory;
    public ProgressBar progressBar;
    public int itemIndex = 0;
    public String channelTitle = "";
    public String channelUrl = "";
    public TextView titleView;
    public ImageView favoriteButton;
    public AppController appController;
    public CountDownTimer countDownTimer;
    /**
     * Derived in onCreate as minutes × 60000, e.g. 30 minutes gives 1,800,000 ms.
     */
    public long timeoutMillis;
    /**
     * The three listeners differ only by the index passed in (0, 1, 2); onCreate attaches the
     * first to the favorite button.
     */
    public final EvaluationScope favoriteClickListener = new EvaluationScope(this, 0);
    public final EvaluationScope secondaryClickListener = new EvaluationScope(this, 1);
    public final EvaluationScope tertiaryClickListener = new EvaluationScope(this, 2);

    static {
        CookieManager manager = new CookieManager();
        cookieManager = manager;
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Static but takes the activity explicitly, so callers outside the instance can toggle its
     * progress bar.
     */
    public static void setLoading(PlayerSingleURLActivity playerSingleURLActivity, boolean loading) {
        if (loading) {
            playerSingleURLActivity.progressBar.setVisibility(View.VISIBLE);
        } else {
            playerSingleURLActivity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A true value always sets play-when-ready and commits; false only commits when the player is
     * currently set to play, which avoids a redundant commit. A null player is a no-op, and
     * exceptions are only logged.
     */
    public static void setPlayerPlaying(boolean playerPlaying) {
        try {
            Builder wrapper = player;
            if (wrapper != null) {
                if (playerPlaying) {
                    wrapper.setPlayWhenReady(true);
                    player.commit();
                } else if (wrapper.isPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    player.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clamps the target into [0, duration]: at 5000 ms with -10000 the target is max(0, -5000) =
     * 0; at 58000 of 60000 with +10000 it is 60000.
     */
    public static void seekBy(long offsetMs) {
        try {
            Builder playerWrapper = player;
            if (playerWrapper != null) {
                player.seekTo(5, Math.max(0L, Math.min(playerWrapper.getCurrentPosition() + offsetMs, player.getDuration())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.single_url_player;
    }

    /**
     * With useDrmConfig false, the factory carries no DRM config; DASH and SmoothStreaming use it
     * as their second factory. Each call also installs a fresh CookieManager as the JVM default,
     * replacing the static one until onCreate restores it.
     */
    public final DataSourceFactory createMediaDataSourceFactory(boolean useDrmConfig) {
        DrmConfig drmSessionBuilder = null;
        if (useDrmConfig) {
            drmSessionBuilder = this.drmConfig;
        }
        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(manager);
        DataSourceConfig dataSourceConfig = new DataSourceConfig();
        // User agent built from the app context plus the given suffix, sent on every request from
        // this factory.
        dataSourceConfig.userAgent = CompatUtils.getUserAgent(this, "ExoPlayerDemo");
        dataSourceConfig.drmConfig = drmSessionBuilder;
        // Both redirect flags let streams follow cross-protocol redirects and keep POST bodies
        // across 302 responses.
        dataSourceConfig.allowCrossProtocolRedirects = true;
        dataSourceConfig.keepPostFor302Redirects = true;
        return new DataSourceFactory(this, drmSessionBuilder, dataSourceConfig);
    }

    /**
     * Broadcasts the open or close of an audio-effect control session for the player's audio
     * session id, so system audio effects can attach to it. Only SecurityException is caught, so
     * the static player must be set before calling.
     */
    public final void setAudioEffectSession(boolean open) {
        try {
            Intent intent = new Intent(open ? "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION" : "android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION");
            intent.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
            intent.putExtra("android.media.extra.PACKAGE_NAME", getPackageName());
            if (open) {
                // The content-type extra is sent only on open; the close intent carries just the
                // session id and package.
                intent.putExtra("android.media.extra.CONTENT_TYPE", 1);
            }
            sendBroadcast(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a network it only shows a toast. Otherwise it builds a media item spec with empty
     * subtitle and extra lists and default configuration, wraps it in a matching source, sets that
     * on the player, refreshes the loudness enhancer and starts playing. channelUrl must be
     * non-null for Uri.parse.
     */
    public final void startPlayback() {
        if (AppUtils.isNetworkAvailable(this)) {
            this.titleView.setText(this.channelTitle);
            Uri parse = Uri.parse(this.channelUrl);
            int contentType = CompatUtils.inferContentType(parse);
            ConfigurationBuilder configurationBuilder = new ConfigurationBuilder();
            DrmOptions drmOptions = new DrmOptions();
            List emptyList = Collections.emptyList();
            ImmutableItems emptyItems = ImmutableItems.EMPTY;
            ActionListener liveBuilder = new ActionListener();
            TrackSelectionConfig trackSelectionConfig = TrackSelectionConfig.DEFAULT;
            // Precondition: a license URI may only be present together with a DRM scheme.
            Preconditions.checkState(drmOptions.licenseUri == null || drmOptions.scheme != null);
            MediaItemSpec spec = new MediaItemSpec(parse, null, drmOptions.scheme != null ? new DrmBuilder(drmOptions) : null, null, emptyList, null, emptyItems, -9223372036854775807L);
            Value value = new Value("", new DrmConfiguration(configurationBuilder), spec, new ActionWrapper(liveBuilder), MediaType.DEFAULT, trackSelectionConfig);
            // Source type follows the content type inferred from the URL
            MediaSourceBase mediaSource;
            // Cases 0–3 map to the DASH, SmoothStreaming, HLS and RTSP factories; case 4 and any
            // other value fall back to a progressive source.
            switch (contentType) {
                case 0:
                    mediaSource = new DashMediaSource.Factory(new DashChunkFactory(this.dataSourceFactory), createMediaDataSourceFactory(false)).c(value);
                    break;
                case 1:
                    mediaSource = new SsMediaSource.Factory(new ComponentHolder(this.dataSourceFactory), createMediaDataSourceFactory(false)).c(value);
                    break;
                case 2:
                    mediaSource = new HlsMediaSource.Factory(this.dataSourceFactory).c(value);
                    break;
                case 3:
                    mediaSource = new RtspMediaSource.Factory().c(value);
                    break;
                case 4: {
                    DataSourceFactory factory = this.dataSourceFactory;
                    // Case 4 and default share these settings: an extractor provider with 20 and a
                    // load error policy, a retry counter of 18, and a 1,048,576-byte (1 MiB)
                    // interval for the progressive source.
                    ExtractorProvider extractorProvider = new ExtractorProvider(20, new LoadErrorPolicy());
                    DialogManager dialogManager = new DialogManager();
                    RetryCounter retryCounter = new RetryCounter(18);
                    // Case 4 takes its session manager from a DialogManager for this item; the
                    // default branch builds one from the spec's DRM settings instead.
                    SessionManager sessionManager = dialogManager.getSessionManager(value);
                    mediaSource = new ProgressiveSource(value, factory, extractorProvider, sessionManager, retryCounter, 1048576);
                    break;
                }
                default: {
                    DataSourceFactory factory = this.dataSourceFactory;
                    ExtractorProvider extractorProvider = new ExtractorProvider(20, new LoadErrorPolicy());
                    Object lock = new Object();
                    RetryCounter retryCounter = new RetryCounter(18);
                    DrmBuilder drm = value.spec.drm;
                    SessionManager sessionManager;
                    // A DRM session holder is created only when the spec carries DRM settings and
                    // SDK_INT is at least 18; otherwise SessionManager.NONE is used.
                    if (drm != null && CompatUtils.SDK_INT >= 18) {
                        synchronized (lock) {
                            SessionHolder sessionHolder;
                            if (!drm.equals(null)) {
                                sessionHolder = DialogManager.createSessionHolder(drm);
                            } else {
                                sessionHolder = null;
                            }
                            sessionManager = sessionHolder;
                        }
                    } else {
                        sessionManager = SessionManager.NONE;
                    }
                    mediaSource = new ProgressiveSource(value, factory, extractorProvider, sessionManager, retryCounter, 1048576);
                    break;
                }
            }
            player.setMediaSource(mediaSource);
            try {
                // The previous enhancer is released before a new one is bound to the current audio
                // session id. Any failure is only logged, and playback continues.
                AudioEffect audioEffect = loudnessEnhancer;
                if (audioEffect != null) {
                    audioEffect.release();
                }
                loudnessEnhancer = new LoudnessEnhancer(player.getAudioSessionId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Order: source set, enhancer bound, effect session opened, then prepare and
            // play-when-ready.
            setAudioEffectSession(true);
            player.prepare();
            player.setPlayWhenReady(true);
            return;
        }
        Toast.makeText(this, getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(0);
        AppUtils.applyFullscreen(this);
        AppUtils.keepScreenOn(this);
        AppUtils.hideSystemUi(this);
        AppUtils.applyLocale(this);
        isTv = AppUtils.isTvDevice(this);
        // timeoutMinutes is read once here; later changes to it do not affect this activity.
        this.timeoutMillis = AppConstants.timeoutMinutes * 60000L;
        // Missing extras leave these fields null, replacing their empty-string defaults.
        this.channelTitle = getIntent().getStringExtra("channel_title");
        this.channelUrl = getIntent().getStringExtra("channel_url");
        this.appController = new AppController(this, 3);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_player);
        this.titleView = (TextView) findViewById(R.id.channel_title);
        this.drmConfig = new DrmSessionBuilder(this).build();
        // This call installs its own default CookieHandler, so the check that follows restores the
        // shared static manager afterwards.
        this.dataSourceFactory = createMediaDataSourceFactory(true);
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        LoadErrorPolicy loadErrorPolicy = AppUtils.createLoadErrorPolicy();
        Database database = AppUtils.createDatabase(this);
        TrackSelectionHelper trackSelectionHelper = new TrackSelectionHelper(this);
        CaptioningManager captioningManager = (CaptioningManager) getSystemService("captioning");
        // When system captions are off, text selection ignores tracks with flag 1.
        if (!captioningManager.isEnabled()) {
            TrackSelectionParamsBuilder params = trackSelectionHelper.buildUponParameters();
            params.ignoredTextSelectionFlags = 1;
            trackSelectionHelper.setParameters(new DatePickCallback(params));
        }
        // The caption locale becomes the preferred text language as an ISO 639-2 code, e.g.
        // English gives "eng".
        Locale locale = captioningManager.getLocale();
        if (locale != null) {
            TrackSelectionParamsBuilder params = trackSelectionHelper.buildUponParameters();
            params.setPreferredTextLanguage(locale.getISO3Language());
            trackSelectionHelper.setParameters(new DatePickCallback(params));
        }
        this.audioManager = (AudioManager) getSystemService("audio");
        // Every setter is guarded by buildCalled; it is set true before the Builder is
        // constructed, so this builder cannot be configured or used again.
        PlayerBuilder playerBuilder = new PlayerBuilder(this, new ProviderBinding(3, database), new PlaybackListenerFactory(this, 0));
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.trackSelectorSupplier = new ProviderBinding(1, trackSelectionHelper);
        ServiceBinding serviceBinding = new ServiceBinding(this, loadErrorPolicy);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.mediaSourceFactorySupplier = new ProviderBinding(2, serviceBinding);
        Preconditions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        // Releases a player left by another instance; that instance's onDestroy then sees a
        // different static player and skips its teardown.
        if (player != null) player.release();
        player = new Builder(playerBuilder);
        createdPlayer = player;
        player.setAudioAttributes(new Provider(3, 0, 1, 1, 0), true);
        // Headphone-unplug handling is turned off on TV and on everywhere else.
        player.setHandleAudioBecomingNoisy(!isTv);
        // Any session from before is released before a new one wraps the new player. If
        // construction throws IllegalStateException, it is logged and onCreate continues.
        MediaSessionHelper mediaSessionHelper = this.mediaSession;
        if (mediaSessionHelper != null) {
            mediaSessionHelper.release();
        }
        try {
            this.mediaSession = new MediaSessionHelper(this, player, ImmutableItems.EMPTY, new RetryPolicy(4), Bundle.EMPTY, Bundle.EMPTY, new ComponentHolder(4, new ConnectionObserver(this)));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        new PasswordHasher(this, 24);
        // Button visibility for VR and subtitles is read from these preferences, defaulting to
        // shown.
        SharedPreferences sharedPreferences = getSharedPreferences("streambox_sph", 0);
        sharedPreferences.edit();
        CustomPlayerView customPlayerView = (CustomPlayerView) findViewById(R.id.exoplayer_view);
        this.playerView = customPlayerView;
        customPlayerView.setPlayer(player);
        this.playerView.setShowVrButton(sharedPreferences.getBoolean("ui_player_vr", true));
        this.playerView.setShowSubtitleButton(sharedPreferences.getBoolean("ui_player_subtitle", true));
        this.playerView.setShowFastForwardButton(true);
        this.playerView.setShowRewindButton(true);
        this.playerView.setShowNextButton(false);
        this.playerView.setShowPreviousButton(false);
        this.playerView.setShowShuffleButton(true);
        // Touching the video does not hide the controller; it auto-shows on playback state
        // changes.
        this.playerView.setControllerHideOnTouch(false);
        this.playerView.setControllerAutoShow(true);
        this.playerView.setBrightnessControl(new BrightnessController(this));
        this.playerView.setControllerVisibilityListener(new SelectionCallback(7, this));
        try {
            ControlsUpdater controlsUpdater = (ControlsUpdater) this.playerView.findViewById(R.id.exo_controller);
            ResourceIconProvider resourceIconProvider = new ResourceIconProvider(getResources());
            // Replaces the controller's private icon provider
            Field field = ControlsUpdater.class.getDeclaredField("L");
            field.setAccessible(true);
            field.set(controlsUpdater, resourceIconProvider);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            CaptioningManager captioningManager2 = (CaptioningManager) getSystemService("captioning");
            SubtitleView subtitleView2 = this.playerView.getSubtitleView();
            boolean isNightModeEnabled = AppUtils.isNightModeEnabled(this);
            float fontScale = captioningManager.getFontScale();
            // Subtitles are scaled up on TV or in night mode, and not when neither holds.
            boolean scaleUp = true;
            if (!isTv && !isNightModeEnabled) {
                scaleUp = false;
            }
            float subtitleScale = AppUtils.getSubtitleScale(fontScale, scaleUp);
            if (subtitleView2 != null) {
                CaptioningManager.CaptionStyle userStyle = captioningManager2.getUserStyle();
                SubtitleStyle baseStyle = SubtitleStyle.fromCaptionStyle(userStyle);
                // Where the user's caption style leaves a value unset, defaults are used: opaque
                // white text (-1), no background or window color (0), edge type 1 and opaque black
                // edges (-16777216).
                int foregroundColor = userStyle.hasForegroundColor() ? baseStyle.foregroundColor : -1;
                int backgroundColor = userStyle.hasBackgroundColor() ? baseStyle.backgroundColor : 0;
                int windowColor = userStyle.hasWindowColor() ? baseStyle.windowColor : 0;
                int edgeType = userStyle.hasEdgeType() ? baseStyle.edgeType : 1;
                int edgeColor = userStyle.hasEdgeColor() ? baseStyle.edgeColor : -16777216;
                Typeface typeface = baseStyle.typeface;
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                }
                // The style is created with style 0 on the chosen typeface, falling back to
                // Typeface.DEFAULT when the caption style has none.
                subtitleView2.setStyle(new SubtitleStyle(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, Typeface.create(typeface, 0)));
                // Embedded styles are ignored so the user's style wins, and the bottom padding is
                // about 5.3% of the view height.
                subtitleView2.setApplyEmbeddedStyles(false);
                subtitleView2.setBottomPaddingFraction(0.05333333f);
                subtitleView2.setFractionalTextSize(AppUtils.getFractionalTextSize(this, subtitleScale));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The event handler is attached after playback is requested and is removed in onDestroy.
        startPlayback();
        PlayerEventHandler playerEventHandler = new PlayerEventHandler(this, 5);
        this.playerListener = playerEventHandler;
        player.addListener(playerEventHandler);
        ImageView imageView = (ImageView) findViewById(R.id.btFavoB);
        this.favoriteButton = imageView;
        imageView.setOnClickListener(this.favoriteClickListener);
        ImageView imageView2 = (ImageView) findViewById(R.id.batteryB);
        // The battery receiver is registered only off TV and unregistered in onDestroy; on TV the
        // icon is hidden but keeps its space.
        if (!isTv) {
            this.batteryReceiver = new BatteryIconReceiver(imageView2, 5);
            registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } else {
            imageView2.setVisibility(View.INVISIBLE);
        }
        // Next and previous controls share one listener class, told apart by index 0 and 1; on TV
        // the previous button is removed from layout.
        findViewById(R.id.ibNextB).setOnClickListener(new ControlClickListener(this, 0));
        findViewById(R.id.ibPrevB).setOnClickListener(new ControlClickListener(this, 1));
        if (isTv) {
            findViewById(R.id.ibPrevB).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        try {
            BatteryIconReceiver batteryIconReceiver = this.batteryReceiver;
            if (batteryIconReceiver != null) {
                unregisterReceiver(batteryIconReceiver);
            }
            if (player != null && player == createdPlayer) {
                setAudioEffectSession(false);
                MediaSessionHelper mediaSessionHelper = this.mediaSession;
                if (mediaSessionHelper != null) {
                    mediaSessionHelper.release();
                }
                player.removeListener(this.playerListener);
                player.release();
                player.releaseAll();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean volumeUp;
        boolean firstPress;
        if (keyCode == 0) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        switch (keyCode) {
            // Back is only intercepted on TV: it hides the controller while playing, otherwise
            // finishes and still passes the key on. Elsewhere it goes straight to the superclass.
            case 4:
                if (AppUtils.isTvDevice(this)) {
                    if (controllerVisible) {
                        AbstractPlayer current = player;
                        if (current != null && current.isPlaying()) {
                            this.playerView.hideController();
                            return true;
                        }
                    }
                    finish();
                }
                break;
            // These keys toggle play/pause only when navigation is unlocked; 79 and 85 below
            // toggle even when locked.
            case 23:
            case 62:
            case 66:
            case 96:
            case 108:
            case 160: {
                AbstractPlayer current = player;
                if (current != null && !navigationLocked) {
                    if (current.isPlaying()) {
                        player.setPlayWhenReady(false);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                    return true;
                }
                break;
            }
            case 79:
            case 85: {
                AbstractPlayer current = player;
                if (current == null) {
                    break;
                }
                if (current.isPlaying()) {
                    player.setPlayWhenReady(false);
                } else {
                    player.setPlayWhenReady(true);
                }
                return true;
            }
            // Keys 89 and 90 seek 10 seconds back or forward through seekBy, which clamps the
            // target.
            case 89:
                if (!navigationLocked && player != null) {
                    seekBy(-10000L);
                    return true;
                }
                break;
            case 90:
                if (!navigationLocked && player != null) {
                    seekBy(10000L);
                    return true;
                }
                break;
            // Moves to the previous item when one exists; with a single item this falls back to a
            // 10-second rewind. The right-hand group mirrors this forward.
            case 21:
            case 104:
                if (!navigationLocked) {
                    AbstractPlayer current = player;
                    if (current != null) {
                        if (current.hasPreviousMediaItem()) {
                            player.seekToPreviousMediaItem();
                        } else {
                            seekBy(-10000L);
                        }
                        return true;
                    }
                }
                break;
            case 22:
            case 105:
                if (!navigationLocked) {
                    AbstractPlayer current = player;
                    if (current != null) {
                        if (current.hasNextMediaItem()) {
                            player.seekToNextMediaItem();
                        } else {
                            seekBy(10000L);
                        }
                        return true;
                    }
                }
                break;
            case 109:
            case 126:
            case 127: {
                Builder playerWrapper = player;
                if (playerWrapper == null) {
                    break;
                }
                // 127 always pauses, 126 always plays, and 109 toggles based on the current
                // playing state.
                if (keyCode == 127) {
                    playerWrapper.setPlayWhenReady(false);
                } else if (keyCode == 126) {
                    playerWrapper.setPlayWhenReady(true);
                } else if (playerWrapper.isPlaying()) {
                    player.setPlayWhenReady(false);
                } else {
                    player.setPlayWhenReady(true);
                }
                return true;
            }
            case 24:
            // Example at max volume 15 with boost 0: a first press of volume up raises the boost
            // to 1, sets a 200 mB gain and shows " 16". Volume down with boost 2 lowers it to 1.
            // At boost 0, volume down adjusts the system stream instead.
            case 25: {
                if (keyCode == 24) {
                    volumeUp = true;
                } else {
                    volumeUp = false;
                }
                if (keyEvent.getRepeatCount() == 0) {
                    firstPress = true;
                } else {
                    firstPress = false;
                }
                CustomPlayerView customPlayerView = this.playerView;
                // The pending hide is cancelled while adjusting; it is re-posted 800 ms later at
                // the end of this method and on key up.
                customPlayerView.removeCallbacks(customPlayerView.hideRunnable);
                int volume = AppUtils.getVolumeLevel(this, false, this.audioManager);
                int maxVolume = AppUtils.getVolumeLevel(this, true, this.audioManager);
                boolean volumeOn = volume != 0;
                // Any level below the maximum resets the boost, so it only persists while the
                // system volume stays at full.
                if (volume != maxVolume) {
                    volumeBoost = 0;
                }
                LoudnessEnhancer audioEffect = loudnessEnhancer;
                // With no enhancer the press never counts as a first press, so the boost can drop
                // but never rise.
                if (audioEffect == null) {
                    firstPress = false;
                }
                // At full system volume the loudness enhancer adds up to ten boost steps
                if (volume == maxVolume && (volumeBoost != 0 || volumeUp)) {
                    // Only the first event of a press raises the boost; held-key repeats do not,
                    // though repeats still lower it.
                    if (firstPress && volumeUp && volumeBoost < 10) {
                        volumeBoost++;
                    } else if (!volumeUp && volumeBoost > 0) {
                        volumeBoost--;
                    }
                    try {
                        if (audioEffect != null) {
                            audioEffect.setTargetGain(volumeBoost * 200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.playerView.setCustomErrorMessage(" " + (volumeBoost + maxVolume));
                } else {
                    // Below full volume, or at full with no boost and volume down, the enhancer is
                    // disabled and the system stream moves one step.
                    try {
                        if (audioEffect != null) {
                            audioEffect.setEnabled(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.audioManager.adjustStreamVolume(3, volumeUp ? 1 : -1, 8);
                    int newVolume = AppUtils.getVolumeLevel(this, false, this.audioManager);
                    // repeatCount counts consecutive volume-up presses that left the level
                    // unchanged. On the fifth one, if the volume is not fixed, a further raise is
                    // issued with flags 9 and the level text is not refreshed.
                    if (!volumeUp || volume != newVolume) {
                        this.playerView.repeatCount = 0;
                    } else {
                        this.playerView.repeatCount++;
                    }
                    if (this.playerView.repeatCount > 4 && !AppUtils.isVolumeFixed(this.audioManager)) {
                        this.audioManager.adjustStreamVolume(3, 1, 9);
                    } else {
                        volumeOn = newVolume != 0;
                        this.playerView.setCustomErrorMessage(volumeOn ? B2_2.h(newVolume, " ") : "");
                    }
                }
                this.playerView.setIconVolume(volumeOn);
                try {
                    AudioEffect audioEffect2 = loudnessEnhancer;
                    if (audioEffect2 != null) {
                        // The enhancer and the highlight are enabled only while the boost is above
                        // zero, so dropping to 0 switches the effect off.
                        audioEffect2.setEnabled(volumeBoost > 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.playerView.setHighlight(volumeBoost > 0);
                CustomPlayerView customPlayerView2 = this.playerView;
                customPlayerView2.postDelayed(customPlayerView2.hideRunnable, 800L);
                return true;
            }
            default:
                // Any other key shows the controller unless navigation is locked.
                if (!navigationLocked) {
                    this.playerView.show();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Volume keys are consumed on release and schedule the overlay to hide 800 ms later,
        // matching onKeyDown.
        if (keyCode != 24 && keyCode != 25) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        CustomPlayerView customPlayerView = this.playerView;
        customPlayerView.postDelayed(customPlayerView.hideRunnable, 800L);
        return true;
    }

    @Override
    public final void onPause() {
        // Pause and stop halt playback, and restart and resume restart it. These act on the static
        // player, which may belong to a newer activity.
        super.onPause();
        setPlayerPlaying(false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        setPlayerPlaying(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setPlayerPlaying(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        setPlayerPlaying(false);
    }
}
