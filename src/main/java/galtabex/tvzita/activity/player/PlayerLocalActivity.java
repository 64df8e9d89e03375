/*
 * Plays a single channel full screen in landscape, using the title and URL passed in the launching
 * intent. onCreate configures the window, builds the player with caption preferences, picks a
 * media source factory from the URI's type, styles subtitles from the system caption settings and
 * attaches a LoudnessEnhancer to the player's audio session. Key presses control toggling, seeking
 * and a volume path that continues past the stream maximum as a loudness boost. The player is also
 * kept in a static field so the static helpers and other instances can reach it, and onDestroy
 * releases only the instance's own player.
 */
package galtabex.tvzita.activity.player;

import B0.t_2;

import C0.g;

import app.main.AppController;

import D1.s_2;

import G0.c_2;

import base.BaseActivity;

import utils.AppUtils;

import config.AppConstants;

import N0.T_2;
import N0.p_2;

import Q0.j;
import Q0.q_2;

import R0.h_2;

import T4.h0_2;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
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

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.util.player.CustomPlayerView;

import i.F_2;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import p0.A_2;
import p0.B_2;
import p0.C_2;
import p0.D_2;
import p0.E_2;
import p0.H_2;
import p0.K_2;
import p0.e_2;
import p0.x_2;
import p0.z_2;

import s0.u_2;

import u0.n_2;

import app.sync.W_2;
import app.sync.i_2;
import app.sync.l_2;

import brightness.BrightnessController;
import brightness.ResourceBrightnessHelper;

import callbacks.SelectionCallback;

import app.player.listeners.PlayerEventHandler;
import app.player.listeners.PlayerLocalResizeListener;
import app.player.listeners.PlayerLocalClickListener;
import app.player.listeners.BatteryIconReceiver;

public class PlayerLocalActivity extends BaseActivity {
    /**
     * Process-wide cookie store whose policy keeps only cookies from the server that was actually
     * contacted; onCreate reinstalls it as the default CookieHandler after createDataSourceFactory
     * has replaced it.
     */
    public static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }
    /**
     * Session wrapped around the player; any earlier one is ended with a() before a new one is
     * built, and onDestroy ends it before the player is released.
     */
    public s_2 playerSession;
    public String channelTitle = "";
    public String channelUrl = "";
    public ImageView iconView;
    public TextView titleView;
    /**
     * Static, so the lock is shared by every instance; while set, the Enter/centre keys, seeks and
     * the show-controls default are ignored, but headset and play/pause media keys still act.
     */
    public static boolean keyInputLocked;
    public static boolean isTelevision;
    public CustomPlayerView playerView;
    public AudioManager audioManager;
    public ProgressBar progressBar;
    /**
     * Number of loudness boost steps above the stream maximum, from 0 to 10; it is static, so it
     * survives between instances and is reset to 0 whenever the stream volume is below its
     * maximum.
     */
    public static int volumeStep;
    public static boolean hideControlsOnBack;
    public PlayerEventHandler playerListener;
    public BatteryIconReceiver batteryReceiver;
    public h_2 bandwidthMeter;
    public F_2 dataSourceFactory;
    /**
     * Shared player used by the static helpers and key handling; every use checks it for null
     * because onDestroy clears it.
     */
    public static W_2 player;
    /**
     * Static and replaced on each successful start, so the previous enhancer is released first to
     * free its audio effect.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    /**
     * Player this instance built; onDestroy compares it with the static player so one instance
     * never clears or closes the effect session of a player another instance installed later.
     */
    private W_2 ownPlayer;
    public AppController pendingTask;
    public CountDownTimer countDownTimer;
    /**
     * Derived in onCreate with long arithmetic, so 5 minutes gives 5 * 60000 = 300000 ms without
     * int overflow.
     */
    public long idleTimeoutMillis;
    /**
     * Three listeners share one class and differ only in the integer passed with the activity;
     * only clickListener is attached in onCreate.
     */
    public final PlayerLocalResizeListener clickListener = new PlayerLocalResizeListener(this, 0);
    public final PlayerLocalResizeListener controlListener = new PlayerLocalResizeListener(this, 1);
    public final PlayerLocalResizeListener seekListener = new PlayerLocalResizeListener(this, 2);

    /**
     * GONE rather than INVISIBLE, so the hidden bar also gives up its layout space.
     */
    public static void setProgressVisible(PlayerLocalActivity activity, boolean value) {
        if (value) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Starting always calls g(true) then R(); stopping does so with false only when t() reports
     * true, so calls from onPause and onStop in a row act once. Does nothing while the shared
     * player is null, and any exception is printed, not thrown.
     */
    public static void setPlayWhenReady(boolean playing) {
        try {
            if (player != null) {
                if (playing) {
                    player.g(true);
                    player.R();
                } else if (player.t()) {
                    player.g(false);
                    player.R();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the offset to o0() and clamps the result to the range 0 to S(); with o0() at 4000 and
     * an offset of -10000 the target becomes max(0, -6000) = 0, then it is passed to B0 with 5.
     */
    public static void seekBy(long offsetMs) {
        try {
            if (player != null) {
                long targetPosition =
                        Math.max(
                                0L,
                                Math.min(player.o0() + offsetMs, player.S()));
                player.B0(5, targetPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131623983;
    }

    /**
     * Each call installs a fresh CookieManager as the process-wide CookieHandler and returns a
     * factory whose HTTP part has its user agent built by u_2.J; passing false leaves the h_2
     * meter off both the HTTP part and the returned factory.
     */
    public final F_2 createDataSourceFactory(boolean useBandwidthMeter) {
        h_2 bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        n_2 httpFactory = new n_2();
        httpFactory.E = u_2.J(this, "ExoPlayerDemo");
        httpFactory.D = bandwidthMeter;
        httpFactory.H = true;
        httpFactory.I = true;
        return new F_2(this, bandwidthMeter, httpFactory);
    }

    /**
     * Reads player.N0() where Android expects an audio session id, so the shared player must be
     * non-null. Only the open intent carries the movie content type, and a SecurityException from
     * sendBroadcast is printed instead of ending the activity.
     */
    public final void setAudioEffectSession(boolean open) {
        String action;
        Intent intent;

        if (open) {
            action = AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION;
        } else {
            action = AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION;
        }

        intent = new Intent(action);
        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, player.N0());
        intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());

        if (open) {
            intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MOVIE);
        }

        try {
            sendBroadcast(intent);
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        q_2 scope;
        Q0.i_2 parametersBuilder;
        p_2 sourceProvider;
        N0.n_2 taggedProvider;
        x0.m_2 config;
        l_2 callback;
        e_2 provider;
        SharedPreferences sharedPreferences;
        CaptioningManager captioningManager;
        Locale captioningLocale;
        i_2 storageHandle;
        // Landscape, window and system UI setup come before the views are looked up, and
        // isTelevision is set here because later steps such as player.T0, the caption scale and
        // the battery icon depend on it.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);
        AppUtils.applyPreferences(this);
        AppUtils.configureDisplay(this);
        isTelevision = AppUtils.isTelevisionDevice(this);
        idleTimeoutMillis = AppConstants.idleTimeoutMinutes * 60000L;
        Intent intentChannel = getIntent();
        channelTitle = intentChannel.getStringExtra("channel_title");
        channelUrl = intentChannel.getStringExtra("channel_url");
        pendingTask = new AppController(this, 3);
        progressBar = findViewById(2131428141);
        titleView = findViewById(2131428451);
        bandwidthMeter = new c_2(this).c();
        dataSourceFactory = createDataSourceFactory(true);
        // createDataSourceFactory has just made its own CookieManager the default, so the shared
        // DEFAULT_COOKIE_MANAGER is put back here.
        CookieHandler cookieHandler = CookieHandler.getDefault();
        CookieManager manager = DEFAULT_COOKIE_MANAGER;
        if (cookieHandler != manager) {
            CookieHandler.setDefault(manager);
        }
        V0.n_2 playerSettings = AppUtils.createSelectionState();
        storageHandle = AppUtils.createStorageHandle(this);
        scope = new q_2(this);
        captioningManager = (CaptioningManager) getSystemService(CAPTIONING_SERVICE);
        // When system captions are off, field v of the builder from scope.d() is set to 1 and the
        // result is applied through scope.n; this step and the language step below each rebuild
        // from scope.d(), so both changes are kept.
        if (!captioningManager.isEnabled()) {
            parametersBuilder = scope.d();
            parametersBuilder.v = 1;
            scope.n(new j(parametersBuilder));
        }
        captioningLocale = captioningManager.getLocale();
        // The caption locale is handed to k as its three-letter ISO 639-2 code; with no locale the
        // language is left unchanged.
        if (captioningLocale != null) {
            parametersBuilder = scope.d();
            parametersBuilder.k(captioningLocale.getISO3Language());
            scope.n(new j(parametersBuilder));
        }
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        taggedProvider = new N0.n_2(3, storageHandle);
        callback = new l_2(this, 0);
        config = new x0.m_2(this, taggedProvider, callback);
        // s0.a_2.n(!config.t) runs before each change to config, and t is set true only after the
        // last change, right before the player is built from it.
        s0.a_2.n(!config.t);
        config.e = new N0.n_2(1, scope);
        sourceProvider = new p_2(this, playerSettings);
        s0.a_2.n(!config.t);
        config.d = new N0.n_2(2, sourceProvider);
        s0.a_2.n(!config.t);
        config.t = true;
        player = new W_2(config);
        // Recorded before anything else can replace the static player, so onDestroy can tell
        // whether the shared player is still this instance's own.
        ownPlayer = player;
        provider = new e_2(3, 0, 1, 1, 0);
        player.E0(provider, true);
        player.T0(!isTelevision);
        if (playerSession != null) {
            playerSession.a();
        }

        // An IllegalStateException while building the session is printed and leaves playerSession
        // null, which onDestroy checks before ending it.
        try {
            playerSession = new s_2(
                    this,
                    player,
                    h0_2.G,
                    new q5.d_2(4),
                    Bundle.EMPTY,
                    Bundle.EMPTY,
                    new u2.c_2(4, new u0.i_2(this)));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        new security.PasswordHasher(this, 24);
        sharedPreferences = getSharedPreferences("streambox_sph", MODE_PRIVATE);
        sharedPreferences.edit();
        playerView = findViewById(2131428062);
        playerView.setPlayer(player);
        playerView.setShowVrButton(false);
        playerView.setShowSubtitleButton(sharedPreferences.getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowShuffleButton(false);
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new SelectionCallback(5, this));
        // Injects the resources helper into the control view's field "L" through reflection.
        try {
            E1.u_2 component = (E1.u_2) playerView.findViewById(2131427638);
            Resources resources = getResources();
            ResourceBrightnessHelper brightness = new ResourceBrightnessHelper(resources);
            Field props;
            props = E1.u_2.class.getDeclaredField("L");
            props.setAccessible(true);
            props.set(component, brightness);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try  {
            CaptioningManager styleCaptioningManager = (CaptioningManager) getSystemService(CAPTIONING_SERVICE);
            SubtitleView subtitles = playerView.getSubtitleView();
            boolean accessibility = AppUtils.isAccessibilityMode(this);
            // The scale comes from the caption manager's font scale, adjusted when running on a
            // television or in accessibility mode; it is only used below if a subtitle view
            // exists.
            float fontScale = AppUtils.computeCaptionScale(captioningManager.getFontScale(), isTelevision || accessibility);
            if (subtitles != null) {
                CaptioningManager.CaptionStyle captionStyleCompat_Platform = styleCaptioningManager.getUserStyle();
                E1.d_2 captionStyle = E1.d_2.a(captionStyleCompat_Platform);
                int foregroundColor;
                // Each style attribute is taken from the user's caption style only when the
                // platform reports it as set. Otherwise the defaults are white text, transparent
                // background and window, edge type 1 and black edges.
                if (captionStyleCompat_Platform.hasForegroundColor()) {
                    foregroundColor = captionStyle.a;
                } else {
                    foregroundColor = Color.WHITE;
                }

                int backgroundColor;
                if (captionStyleCompat_Platform.hasBackgroundColor()) {
                    backgroundColor = captionStyle.b;
                } else {
                    backgroundColor = Color.TRANSPARENT;
                }

                int windowColor;

                if (captionStyleCompat_Platform.hasWindowColor()) {
                    windowColor = captionStyle.c;
                } else {
                    windowColor = Color.TRANSPARENT;
                }

                int edgeType;

                if (captionStyleCompat_Platform.hasEdgeType()) {
                    edgeType = captionStyle.d;
                } else {
                    edgeType = 1;
                }

                int edgeColor;

                if (captionStyleCompat_Platform.hasEdgeColor()) {
                    edgeColor = captionStyle.e;
                } else {
                    edgeColor = Color.BLACK;
                }

                // A null typeface in the user style falls back to Typeface.DEFAULT, and
                // Typeface.create then yields its NORMAL weight.
                Typeface baseTypeface = captionStyle.f;
                if (baseTypeface == null) {
                    baseTypeface = Typeface.DEFAULT;
                }

                Typeface userTypeface = Typeface.create(baseTypeface, Typeface.NORMAL);

                E1.d_2 finalStyle = new E1.d_2(
                        foregroundColor,
                        backgroundColor,
                        windowColor,
                        edgeType,
                        edgeColor,
                        userTypeface);
                subtitles.setStyle(finalStyle);
                // With embedded styles off, styling carried inside the subtitle track does not
                // override the style built above; the text is raised off the bottom by a fraction
                // of the view height.
                subtitles.setApplyEmbeddedStyles(false);
                subtitles.setBottomPaddingFraction(0.05333333F);
                subtitles.setFractionalTextSize(AppUtils.scaleCaptionText(this, fontScale));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // With no connection, or with an empty title or URL, only a toast is shown; no media
        // source is set and the player is not started, but the listeners below are still attached.
        if (AppUtils.isConnected(this)) {
            if (!channelTitle.isEmpty() && !channelUrl.isEmpty()) {
                titleView.setText(channelTitle);
                Uri channelUri = Uri.parse(channelUrl);
                // u_2.L classifies the URI and its result selects the branch below: 0 DASH, 1
                // SmoothStreaming, 2 HLS, 3 RTSP, and 4 or anything else goes through T_2 with
                // extractors.
                int type = u_2.L(channelUri);
                x_2 clippingBuilder = new x_2();
                A_2 drmBuilder = new A_2();
                List streamKeys = Collections.emptyList();
                h0_2 subtitleConfigurations = h0_2.G;
                t_2 liveBuilder = new t_2();
                E_2 requestMetadata = E_2.F;
                // Checks that drmBuilder.b is only set when drmBuilder.a is; a DRM configuration
                // is attached to the item only when drmBuilder.a is non-null.
                s0.a_2.n(drmBuilder.b == null || drmBuilder.a != null);
                D_2 localConfiguration = new D_2(channelUri, null, drmBuilder.a != null ? new B_2(drmBuilder) : null, null, streamKeys, null, subtitleConfigurations, -9223372036854775807L);
                H_2 mediaItem = new H_2("", new z_2(clippingBuilder), localConfiguration, new C_2(liveBuilder), K_2.k0, requestMetadata);
                N0.a_2 factory;
                // For DASH and SmoothStreaming, only the chunk loader gets the metered
                // dataSourceFactory; the manifest factory comes from
                // createDataSourceFactory(false), which again makes a new CookieManager the
                // default CookieHandler.
                if (type == 0) {
                    A0.n_2 chunkSourceFactory = new A0.n_2(dataSourceFactory);
                    F_2 manifestFactory = createDataSourceFactory(false);
                    factory = new DashMediaSource.Factory(chunkSourceFactory, manifestFactory).c(mediaItem);
                } else if (type == 1) {
                    u2.c_2 chunkSourceFactory = new u2.c_2(dataSourceFactory);
                    F_2 manifestFactory = createDataSourceFactory(false);
                    factory = new SsMediaSource.Factory(chunkSourceFactory, manifestFactory).c(mediaItem);
                } else if (type == 2) {
                    factory = new HlsMediaSource.Factory(dataSourceFactory).c(mediaItem);
                } else if (type == 3) {
                    factory =
                            new RtspMediaSource.Factory()
                                    .c(mediaItem);
                } else if (type == 4) {
                    V0.n_2 extractors = new V0.n_2();
                    A8.K_2 extractorFactory = new A8.K_2(20, extractors);
                    c4.e_2 drmProvider = new c4.e_2();
                    f9.c_2 loadErrorPolicy = new f9.c_2(18);
                    C0.q_2 sessionManager = drmProvider.p(mediaItem);
                    // Type 4 takes its session manager from drmProvider.p(mediaItem) instead of
                    // the DRM check used in the final branch.
                    factory = new T_2(mediaItem, dataSourceFactory, extractorFactory, sessionManager, loadErrorPolicy, 1048576);
                } else {
                    V0.n_2 extractors = new V0.n_2();
                    A8.K_2 extractorFactory = new A8.K_2(20, extractors);
                    Object lock = new Object();
                    f9.c_2 loadErrorPolicy = new f9.c_2(18);
                    g drmSessionManager = null;
                    // requireNonNull throws if the item has no local configuration. A session
                    // manager is built only when a DRM configuration exists and u_2.a_3 is at
                    // least 18; otherwise C0.q_2.b is used.
                    B_2 drmConfiguration = Objects.requireNonNull(mediaItem.D).E;
                    C0.q_2 sessionManager;
                    if (drmConfiguration != null && u_2.a_3 >= 18) {
                        synchronized (lock) {
                            if (!drmConfiguration.equals(null)) {
                                drmSessionManager = c4.e_2.n(drmConfiguration);
                            }
                            // requireNonNull makes a failed session manager build throw instead of
                            // passing null to T_2.
                            sessionManager = Objects.requireNonNull(drmSessionManager);
                        }
                    } else {
                        sessionManager = C0.q_2.b;
                    }
                    factory = new T_2(mediaItem, dataSourceFactory, extractorFactory, sessionManager, loadErrorPolicy, 1048576);
                }
                // The enhancer is attached after the source is set, using the id read from
                // player.N0(); a failure to create it is printed and leaves loudnessEnhancer null,
                // and the volume keys then skip the boost.
                player.U0(factory);
                try {
                    if (loudnessEnhancer != null) {
                        loudnessEnhancer.release();
                    }
                    loudnessEnhancer = new LoudnessEnhancer(player.N0());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The effect session is opened before G() and g(true), and the same player id is
                // used when onDestroy closes it.
                setAudioEffectSession(true);
                player.G();
                player.g(true);
            } else {
                Toast.makeText(this, getString(2131951790), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(2131951787), Toast.LENGTH_SHORT).show();
        }
        // The event handler is kept in a field because onDestroy must pass this same instance to
        // l0 to remove it.
        PlayerEventHandler eventHandler = new PlayerEventHandler(this, 3);
        playerListener = eventHandler;
        player.r(eventHandler);
        iconView = findViewById(2131427666);
        iconView.setOnClickListener(clickListener);
        ImageView batteryIcon = findViewById(2131427801);
        // BATTERY_CHANGED is delivered as soon as the receiver is registered, so the icon can
        // update right away; on a television no receiver is registered and the icon is hidden, and
        // onDestroy then finds batteryReceiver null.
        if (!isTelevision) {
            batteryReceiver = new BatteryIconReceiver(batteryIcon, 3);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            registerReceiver(batteryReceiver, intentFilter);
        } else {
            batteryIcon.setVisibility(View.INVISIBLE);
        }
        findViewById(2131427834).setOnClickListener(new PlayerLocalClickListener(this,  0));
        findViewById(2131427799).setOnClickListener(new PlayerLocalClickListener(this, 1));
        // The same view that just got click listener 1 is hidden on televisions.
        if (isTelevision) {
            findViewById(2131427799).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Teardown order matters. The effect session is closed while player.N0() can still be
        // read, the listener is removed, and then this instance's player is released and, if it is
        // still the shared one, nulled so the static helpers become no-ops.
        if (countDownTimer != null) {
            // The timer is cancelled first so it cannot fire while the player is being released.
            countDownTimer.cancel();
        }
        try {
            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
            }
            if (ownPlayer != null) {
                // The effect session is closed only while the shared player is still this
                // instance's one, because setAudioEffectSession reads the static field and would
                // otherwise close another player's session.
                if (player == ownPlayer) {
                    setAudioEffectSession(false);
                }
                if (playerSession != null) {
                    playerSession.a();
                }
                ownPlayer.l0(playerListener);
                ownPlayer.s0();
                ownPlayer.R0();
                if (player == ownPlayer) {
                    player = null;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // KEYCODE_UNKNOWN goes straight to the superclass so it does not fall into the default
            // branch, which would show the controls.
            case KeyEvent.KEYCODE_UNKNOWN:
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back is handled here only on televisions: with hideControlsOnBack set and z()
                // true the controls are hidden and the key is consumed; otherwise finish() is
                // called and the key still reaches the superclass. On other devices Back goes
                // straight to the superclass.
                if (AppUtils.isTelevisionDevice(this)) {
                    if (hideControlsOnBack && player != null && player.z()) {
                        playerView.hideControls();
                        return true;
                    }
                    finish();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // Confirm keys toggle by passing the opposite of z() to g, but only while input is
                // not locked; when locked they fall through to the superclass.
                if (player != null && !keyInputLocked) {
                    if (player.z()) {
                        player.g(false);
                    } else {
                        player.g(true);
                    }
                    return true;
                }
                break;
            // Headset and play/pause keys toggle the same way but ignore keyInputLocked.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (player != null) {
                    if (player.z()) {
                        player.g(false);
                    } else {
                        player.g(true);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                boolean volumeUp;
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    volumeUp = true;
                } else {
                    volumeUp = false;
                }
                boolean firstPress;
                if (event.getRepeatCount() == 0) {
                    firstPress = true;
                } else {
                    firstPress = false;
                }
                // The pending hide is removed at the start so the volume text stays up while keys
                // are pressed, and it is posted again 800 ms later at the end.
                playerView.removeCallbacks(playerView.hideRunnable);
                int currentVolume = AppUtils.getStreamVolume(this, false, audioManager);
                int maxVolume = AppUtils.getStreamVolume(this, true, audioManager);
                boolean bar;
                if (currentVolume != 0) {
                    bar = true;
                } else {
                    bar = false;
                }
                // Any volume below the maximum clears the boost, so the stream's own volume is
                // always used up before the boost starts.
                if (currentVolume != maxVolume) {
                    volumeStep = 0;
                }
                boolean gain;
                if (loudnessEnhancer != null) {
                    gain = true;
                } else {
                    gain = false;
                }
                // Once the stream is at its maximum, further steps go to the loudness boost.
                if (currentVolume == maxVolume && (volumeStep != 0 || volumeUp)) {
                    if (firstPress && gain && volumeUp && volumeStep < 10) {
                        ++volumeStep;
                    } else if (!volumeUp && volumeStep > 0) {
                        --volumeStep;
                    }

                    if (gain) {
                        try {
                            // setTargetGain takes millibels, so each step adds 2 dB.
                            loudnessEnhancer.setTargetGain(volumeStep * 200);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    StringBuilder volumeMessageBuilder = (new StringBuilder())
                            .append(" ")
                            .append(maxVolume + volumeStep);
                    playerView.setCustomErrorMessage(volumeMessageBuilder.toString());
                } else {
                    // The enhancer is switched off before changing the stream volume; the check
                    // after the branches turns it on again only when volumeStep is above 0.
                    if (gain) {
                        try {
                            loudnessEnhancer.setEnabled(false);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    int direction;
                    if (volumeUp) {
                        direction = AudioManager.ADJUST_RAISE;
                    } else {
                        direction = AudioManager.ADJUST_LOWER;
                    }

                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 8);
                    int newVolume = AppUtils.getStreamVolume(this, false, audioManager);
                    // Counts up presses that leave the volume unchanged; after more than four in a
                    // row, and only if the volume is not fixed, the stream is raised again with
                    // different flags and no volume text is shown.
                    if (volumeUp && currentVolume == newVolume) {
                        playerView.volumeRepeats += 1;
                    } else {
                        playerView.volumeRepeats = 0;
                    }

                    if (playerView.volumeRepeats > 4 && !AppUtils.isVolumeFixed(audioManager)) {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 9);
                    } else {
                        String volumeMessage;
                        if (newVolume != 0) {
                            bar = true;
                        } else {
                            bar = false;
                        }

                        // The text shows the new volume, or nothing when it reached 0; bar also
                        // drives the volume icon below.
                        if (bar) {
                            volumeMessage = B2_2.h(newVolume, " ");
                        } else {
                            volumeMessage = "";
                        }

                        playerView.setCustomErrorMessage(volumeMessage);
                    }
                }

                playerView.setIconVolume(bar);
                if (loudnessEnhancer != null) {
                    try {
                        // The enhancer stays on only while a boost step is active, whichever
                        // branch ran above.
                        loudnessEnhancer.setEnabled(volumeStep > 0);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                playerView.setHighlight(volumeStep > 0);
                playerView.postDelayed(playerView.hideRunnable, 800L);
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (!keyInputLocked && player != null) {
                    // Media rewind and fast forward move 10 seconds through seekBy, which clamps
                    // the target to the range 0 to S().
                    seekBy(-10000L);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!keyInputLocked && player != null) {
                    seekBy(10000L);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_BUTTON_L1:
                if (!keyInputLocked && player != null) {
                    // When L() reports true, n0() is called instead of seeking; otherwise the key
                    // rewinds 10 seconds. The right key mirrors this with y() and c0().
                    if (player.L()) {
                        player.n0();
                    } else {
                        seekBy(-10000L);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_BUTTON_R1:
                if (!keyInputLocked && player != null) {
                    if (player.y()) {
                        player.c0();
                    } else {
                        seekBy(10000L);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (player != null) {
                    // MEDIA_PAUSE and MEDIA_PLAY set the state directly, while BUTTON_SELECT
                    // toggles on z(); none of them check keyInputLocked.
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                        player.g(false);
                    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                        player.g(true);
                    } else if (player.z()) {
                        player.g(false);
                    } else {
                        player.g(true);
                    }
                    return true;
                }
                break;
            default:
                // Any other key shows the controls and is consumed unless input is locked, in
                // which case it reaches the superclass.
                if (!keyInputLocked) {
                    playerView.showControls();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        // Volume keys are consumed on release as well, so the system never handles them, and the
        // hide is posted again with the same 800 ms delay as in onKeyDown.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            handled = super.onKeyUp(keyCode, event);
        } else {
            playerView.postDelayed(playerView.hideRunnable, 800L);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onStop both stop playback through the same helper, which acts only when t()
        // is true, so the second call does nothing.
        setPlayWhenReady(false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart and onResume both restart playback; after a restart both run, each calling
        // g(true) and R().
        setPlayWhenReady(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        setPlayWhenReady(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        setPlayWhenReady(false);
    }
}
