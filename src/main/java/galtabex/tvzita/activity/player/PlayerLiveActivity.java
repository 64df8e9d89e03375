/*
 * Landscape activity that plays live channels from the shared AppConstants.channelList, using
 * AppConstants.channelIndex as the current position. onCreate binds the views, builds a player
 * kept in the static player field, attaches a media session, a caption style and the listeners,
 * then calls loadCurrentChannel. loadCurrentChannel turns the current Channel into a stream URI,
 * picks a media source by the URI's content type and hands it to the player. The next and previous
 * buttons and the media keys move the index and reload. Volume keys at the device maximum raise a
 * LoudnessEnhancer gain in steps, and the lifecycle callbacks pass play state through the static
 * applyPlayState.
 */
package galtabex.tvzita.activity.player;

import B0.t_2;

import C0.q_2;

import D1.s_2;

import N0.T_2;
import N0.p_2;

import R0.h_2;

import T4.h0_2;

import adapters.ExtractorAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.ui.SubtitleView;

import app.main.AppController;

import base.BaseActivity;

import galtabex.tvzita.R;

import c4.e_2;

import app.callbacks.ContextHolder;

import com.google.android.gms.internal.measurement.B2_2;

import app.module.SettingsStore;

import config.AppConstants;

import database.LocalDatabase;

import galtabex.tvzita.util.player.CustomPlayerView;

import f9.c_2;

import brightness.BrightnessController;


import i.F_2;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.player.listeners.BatteryIconReceiver;
import app.player.listeners.PlayerEventHandler;
import app.player.listeners.PlayerLiveClickListener;
import app.player.listeners.PlayerLiveControlListener;
import app.player.listeners.PlayerLiveResizeListener;

import model.Channel;

import network.ApiRequest;

import p0.A_2;
import p0.B_2;
import p0.C_2;
import p0.D_2;
import p0.E_2;
import p0.H_2;
import p0.K_2;
import p0.z_2;

import s0.u_2;

import tasks.ApiTask;

import u0.n_2;

import toast.ToastUtils;
import utils.AppUtils;

import app.sync.W_2;
import app.sync.l_2;
import app.sync.m_2;

public class PlayerLiveActivity extends BaseActivity {

    public CustomPlayerView playerView;
    /**
     * Built in onCreate by createDataSourceFactory(true). It is used directly for HLS and the two
     * extractor-based sources, and as the chunk factory for DASH and SmoothStreaming.
     */
    public F_2 dataSourceFactory;
    /**
     * Comes from G0.c_2(this).c() in onCreate. It is the value createDataSourceFactory passes as
     * its transfer listener when called with true, so it must be set before that call.
     */
    public h_2 drmConfig;
    public ProgressBar loadingBar;
    public ImageView powerButton;
    public CountDownTimer sleepTimer;
    /**
     * Derived once in onCreate from AppConstants.sleepTimerMinutes; for example 30 minutes gives
     * 30 * 60000 = 1,800,000 ms.
     */
    public long sleepTimeoutMillis;
    /**
     * Static, so it outlives a single activity instance; onCreate calls R0 on any player still
     * stored here before replacing it, and applyPlayState works on this field alone.
     */
    public static W_2 player;
    /**
     * Remembers the player this instance built, so onDestroy tears down the static player only
     * when no later instance has replaced it.
     */
    private W_2 createdPlayer;
    public AudioManager audioManager;
    /**
     * Static and recreated on every channel load for the player's current audio session; the
     * volume-key handling reads it to apply the boost.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    /**
     * Boost level above the device maximum volume, kept between 0 and 10; the enhancer gain is
     * volumeStep * 200, so step 10 gives a target gain of 2000.
     */
    public static int volumeStep;
    public PlayerEventHandler playerListener;
    public s_2 mediaSession;
    public BatteryIconReceiver batteryReceiver;
    public static boolean isTv;
    public TextView channelNameView;
    public ImageView favoriteButton;
    public ImageView channelListButton;
    public RelativeLayout epgLayout;
    public TextView epgTitleView;
    public TextView epgDescriptionView;
    public ImageView previousButton;
    public ImageView nextButton;
    public SettingsStore settings;
    public LocalDatabase storage;
    public AppController apiClient;
    public LinearLayout controlsLayout;
    // Shown when the stream gives up; the bars with the controls are hidden then.
    public View errorView, topBar, bottomBar;
    public e_2 dialogManager;
    /**
     * When true on a TV, a back press while player.z() is true goes to
     * playerView.handleBackWhilePlaying instead of finishing.
     */
    public static boolean confirmExitOnBack = false;
    /**
     * When true, the confirm keys and all keys without their own case fall through to the
     * superclass instead of being handled here.
     */
    public static boolean ignoreKeys = false;
    /**
     * Shared process-wide cookie store; onCreate installs it as the default CookieHandler if
     * another handler is in place.
     */
    public static final CookieManager cookieManager = new CookieManager();
    /**
     * loadCurrentChannel requests the short EPG only while this is 0 or 1.
     */
    public int loadState = 0;
    /**
     * Three listener instances of the same class that differ only in their mode argument; only
     * controlsClickListener is attached in this file, to controlsLayout.
     */
    public final PlayerLiveResizeListener controlsClickListener = new PlayerLiveResizeListener(this,0);
    public final PlayerLiveResizeListener retryClickListener = new PlayerLiveResizeListener(this,1);
    public final PlayerLiveResizeListener overlayClickListener = new PlayerLiveResizeListener(this,2);

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.configureActivity(this);
        AppUtils.adjustActivityWindow(this);
        AppUtils.applyActivitySettings(this);
        AppUtils.prepareActivity(this);
        isTv = AppUtils.isTvDevice(this);
        sleepTimeoutMillis = AppConstants.sleepTimerMinutes * 60000L;

        // These are created before createDataSourceFactory and loadCurrentChannel run, because
        // both read settings.
        apiClient = new AppController(this, 3);
        settings = new SettingsStore(this);
        storage = new LocalDatabase(this);

        // The same PlayerLiveControlListener class is also used below as the controller visibility
        // listener, but as a separate instance.
        dialogManager = new e_2(this, new PlayerLiveControlListener(this));
        channelNameView = findViewById(2131428451);
        loadingBar = findViewById(2131428141);
        channelListButton = findViewById(2131427853);
        powerButton = findViewById(2131427844);
        favoriteButton = findViewById(2131427845);
        epgLayout = findViewById(2131428209);
        epgTitleView = findViewById(2131428431);
        epgDescriptionView = findViewById(2131428430);
        previousButton = findViewById(2131427847);
        nextButton = findViewById(2131427841);
        errorView = findViewById(R.id.live_error_view);
        topBar = findViewById(R.id.live_top_bar);
        bottomBar = findViewById(R.id.live_bottom_bar);

        drmConfig = new G0.c_2(this).c();
        // Must follow the drmConfig assignment, because passing true makes this call read
        // drmConfig.
        dataSourceFactory = createDataSourceFactory(true);
        // createDataSourceFactory has just installed a fresh CookieManager as the default, so this
        // check finds a different handler and puts the shared static manager back.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        V0.n_2 extractorsFactory = AppUtils.createExtractorsFactory();
        x0.i_2 renderersFactory = AppUtils.createRenderersFactory(this);

        Q0.q_2 trackSelector = new Q0.q_2(this);
        CaptioningManager systemCaptioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        // When the system captioning service reports captions as off, the track selector
        // parameters get v set to 1 and are written back through n.
        if (!systemCaptioningManager.isEnabled()) {
            Q0.i_2 trackSelectorParameters = trackSelector.d();
            trackSelectorParameters.v = 1;
            trackSelector.n(new Q0.j(trackSelectorParameters));
        }
        // getLocale returns null when the user has not chosen a caption language; otherwise its
        // three-letter ISO code (for example "ita" for Locale.ITALIAN) is passed to k and written
        // back.
        Locale systemPreferredLocale = systemCaptioningManager.getLocale();
        if (systemPreferredLocale != null) {
            Q0.i_2 trackSelectorParameters = trackSelector.d();
            trackSelectorParameters.k(systemPreferredLocale.getISO3Language());
            trackSelector.n(new Q0.j(trackSelectorParameters));
        }

        // istanza del player
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Each builder field is set only after s0.a_2.n is given !playerBuilder.t, and t is set to
        // true right before the builder is passed to W_2, so no field is assigned after that
        // point.
        m_2 playerBuilder = new m_2(this, new N0.n_2(3, renderersFactory), new l_2(this, 0));
        s0.a_2.n(!playerBuilder.t);
        playerBuilder.e = new N0.n_2(1, trackSelector);
        p_2 mediaSourceFactory = new p_2(this, extractorsFactory);
        s0.a_2.n(!playerBuilder.t);
        playerBuilder.d = new N0.n_2(2, mediaSourceFactory);
        s0.a_2.n(!playerBuilder.t);
        playerBuilder.t = true;
        // Calls R0 on a player left behind by an earlier instance before the static field is
        // overwritten.
        if (player != null) player.R0();
        player = new W_2(playerBuilder);
        createdPlayer = player;
        p0.e_2 audioAttributes = new p0.e_2(3, 0, 1, 1, 0);
        player.E0(audioAttributes, true);
        // The flag passed to T0 is true on phones and tablets and false on TV devices.
        player.T0(!isTv);

        if (mediaSession != null) {
            mediaSession.a();
        }

        // If building the session throws IllegalStateException, it is only logged and mediaSession
        // stays null; onDestroy checks for null before using it.
        try {
            W_2 sessionPlayer = player;
            q5.d_2 sessionCallback = new q5.d_2(4);
            Bundle sessionExtras = Bundle.EMPTY;
            h0_2 customLayout = h0_2.G;
            u2.c_2 bitmapLoader = new u2.c_2(4, new u0.i_2(this));
            mediaSession = new s_2(this, sessionPlayer, customLayout, sessionCallback,
                    sessionExtras, sessionExtras, bitmapLoader);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        playerView = findViewById(2131428062);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();

        // The controller stays visible on touch and shows itself automatically.
        playerView.setControllerHideOnTouch(false);
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new PlayerLiveControlListener(this));
        // Any failure while styling captions is logged, so the subtitle view keeps its default
        // style and onCreate continues.
        try {
            setupCaptionStyle(systemCaptioningManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first channel load runs before playerListener is registered on the player below.
        loadCurrentChannel();

        playerListener = new PlayerEventHandler(this,2);
        player.r(playerListener);

        channelListButton.setOnClickListener(new PlayerLiveClickListener(this, 1));
        controlsLayout = findViewById(2131427931);
        controlsLayout.setOnClickListener(controlsClickListener);
        powerButton.setOnClickListener(new PlayerLiveClickListener(this, 2));
        if (isTv) {
            // On TV, focus moves from the player view to the power button so the remote starts on
            // a control.
            powerButton.requestFocus();
        }
        favoriteButton.setOnClickListener(new PlayerLiveClickListener(this, 3));
        findViewById(2131427834).setOnClickListener(new PlayerLiveClickListener(this, 4));
        // In playlist mode the favorite button is hidden but keeps its layout space, since
        // INVISIBLE is used rather than GONE.
        if (settings.getMode().equals("playlist")) {
            favoriteButton.setVisibility(View.INVISIBLE);
        }
        findViewById(2131427953).setOnClickListener(new PlayerLiveClickListener(this, 5));
        previousButton.setOnClickListener(new PlayerLiveClickListener(this, 6));
        nextButton.setOnClickListener(new PlayerLiveClickListener(this, 7));
        ImageView batteryIcon = findViewById(2131427801);
        // The battery receiver exists only on non-TV devices; ACTION_BATTERY_CHANGED is a sticky
        // broadcast, so the current battery state arrives right after registration. onDestroy
        // unregisters it only when it was created.
        if (!isTv) {
            batteryReceiver = new BatteryIconReceiver(batteryIcon,2);
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        } else {
            batteryIcon.setVisibility(View.INVISIBLE);
        }
        findViewById(2131427799).setOnClickListener(new PlayerLiveClickListener(this, 8));
        if (isTv) {
            findViewById(2131427799).setVisibility(View.GONE);
        }
    }

    /**
     * With true, drmConfig is passed to both the HTTP factory (field D) and the F_2 wrapper; with
     * false both get null. loadCurrentChannel calls it with false for the DASH and SmoothStreaming
     * manifest factories.
     */
    public final F_2 createDataSourceFactory(boolean useTransferListener) {
        h_2 transferListener;
        if (useTransferListener) {
            transferListener = this.drmConfig;
        } else {
            transferListener = null;
        }
        // Each call installs a new CookieManager as the process default, replacing whatever
        // handler was set before.
        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(manager);
        n_2 httpDataSourceFactory = new n_2();
        // An empty stored user agent falls back to u_2.J called with this context and a fixed
        // label; any other value is used as stored.
        httpDataSourceFactory.E = settings.getUserAgent().isEmpty()
                ? u_2.J(this, "ExoPlayerDemo") : settings.getUserAgent();
        httpDataSourceFactory.D = transferListener;
        httpDataSourceFactory.H = true;
        httpDataSourceFactory.I = true;
        return new F_2(this, transferListener, httpDataSourceFactory);
    }

    /**
     * Does nothing on an empty list. Offline, it shows a toast and leaves the index unchanged.
     * Otherwise it wraps from the last entry to the first; for example, with 5 channels, index 4
     * becomes 0.
     */
    public final void playNextChannel() {
        ArrayList list = AppConstants.channelList;
        if (!list.isEmpty()) {
            if (AppUtils.hasConnection(this)) {
                if (AppConstants.channelIndex < list.size() - 1) {
                    AppConstants.channelIndex++;
                } else {
                    AppConstants.channelIndex = 0;
                }
                loadCurrentChannel();
            } else {
                ToastUtils.show(this, getString(2131951787), 0);
            }
        }
    }

    /**
     * Mirror of playNextChannel that wraps from the first entry to the last; for example, with 5
     * channels, index 0 becomes 4.
     */
    public final void playPreviousChannel() {
        ArrayList list = AppConstants.channelList;
        if (!list.isEmpty()) {
            if (AppUtils.hasConnection(this)) {
                int index = AppConstants.channelIndex;
                if (index > 0) {
                    index--;
                    AppConstants.channelIndex = index;
                } else {
                    AppConstants.channelIndex = list.size() - 1;
                }
                loadCurrentChannel();
            } else {
                ToastUtils.show(this, getString(2131951787), 0);
            }
        }
    }

    /**
     * Assumes AppConstants.channelIndex is a valid position in the list. When the list is empty,
     * or the account is inactive outside playlist mode, it returns without any message; only the
     * offline case shows a toast.
     */
    public final void loadCurrentChannel() {
        if (AppUtils.hasConnection(this)) {
            ArrayList list = AppConstants.channelList;
            if (!list.isEmpty() && (settings.isAccountActive() || settings.getMode().equals("playlist"))) {
                // A click listener with mode 0 is attached again on every load that passes the
                // checks above.
                findViewById(2131427940).setOnClickListener(new PlayerLiveClickListener(this, 0));
                // The first successful load swaps the channel list button for the previous and
                // next buttons; later loads leave them as they are.
                if (channelListButton.getVisibility() == View.VISIBLE) {
                    channelListButton.setVisibility(View.GONE);
                    previousButton.setVisibility(View.VISIBLE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                channelNameView.setText(((Channel) list.get(AppConstants.channelIndex)).name);
                if (settings.getMode().equals("one_ui") || settings.getMode().equals("stream")) {
                    // Boolean.TRUE.equals treats a null answer from hasItem the same as false, so
                    // the icon falls back to the second image.
                    favoriteButton.setImageResource(Boolean.TRUE.equals(storage.hasItem("fav_live",
                            ((Channel) list.get(AppConstants.channelIndex)).streamId))
                            ? 2131231156 : 2131231157);
                }
                String streamUrl;
                // In playlist mode the channel's streamId already holds the full stream address,
                // and no EPG is shown.
                if (settings.getMode().equals("playlist")) {
                    streamUrl = ((Channel) list.get(AppConstants.channelIndex)).streamId;
                    epgLayout.setVisibility(View.GONE);
                } else {
                    String extension;
                    // The live_format setting defaults to 0, which selects ".m3u8"; only 1 selects
                    // ".ts".
                    if (((SharedPreferences) settings.preferences).getInt("live_format", 0) == 1) {
                        extension = ".ts";
                    } else {
                        extension = ".m3u8";
                    }
                    // The is_xui flag defaults to true. With it, the prefix is server URL,
                    // username, "/", password, "/". Without it, "live/" is inserted right after
                    // the server URL. The prefix, stream id and extension are then passed together
                    // to w.a_2.g.
                    streamUrl = Boolean.TRUE.equals(Boolean.valueOf(((SharedPreferences) settings.preferences).getBoolean("is_xui", true)))
                            ? w.a_2.g(new StringBuilder().append(settings.getServerUrl()).append(settings.getUsername()).append("/")
                            .append(settings.getPassword()).append("/"), ((Channel) list.get(AppConstants.channelIndex)).streamId, extension)
                            : w.a_2.g(new StringBuilder().append(settings.getServerUrl()).append("live/").append(settings.getUsername())
                            .append("/").append(settings.getPassword()).append("/"), ((Channel) list.get(AppConstants.channelIndex)).streamId, extension);
                    int state = this.loadState;
                    // Connectivity is checked again here before the EPG request; the reply is
                    // delivered to a ContextHolder built with code 14.
                    if ((state == 0 || state == 1) && AppUtils.hasConnection(this)) {
                        // carica la guida EPG breve del canale
                        ContextHolder epgCallback = new ContextHolder(14, this);
                        String streamId = ((Channel) list.get(AppConstants.channelIndex)).streamId;
                        String username = settings.getUsername();
                        String password = settings.getPassword();
                        ApiRequest requestBody = AppController.buildActionRequest("get_short_epg", "stream_id", streamId, username, password);
                        new ApiTask(this, epgCallback, requestBody).execute(new String[0]);
                    }
                }
                // The branches below pair content type 0 with DASH, 1 with SmoothStreaming, 2 with
                // HLS and 3 with RTSP; type 4 and every other value build a T_2 source with an
                // ExtractorAdapter.
                Uri uri = Uri.parse(streamUrl);
                int contentType = u_2.L(uri);
                p0.x_2 clippingBuilder = new p0.x_2();
                A_2 drmBuilder = new A_2();
                List streamKeys = Collections.emptyList();
                h0_2 subtitleConfigurations = h0_2.G;
                t_2 liveBuilder = new t_2();
                E_2 requestMetadata = E_2.F;
                s0.a_2.n(drmBuilder.b == null || drmBuilder.a != null);
                // DRM settings go into the item only when drmBuilder.a is set; the media item
                // itself gets an empty id.
                D_2 localConfiguration = new D_2(uri, null, drmBuilder.a != null ? new B_2(drmBuilder) : null, null,
                        streamKeys, null, subtitleConfigurations, -9223372036854775807L);
                H_2 mediaItem = new H_2("", new z_2(clippingBuilder), localConfiguration, new C_2(liveBuilder), K_2.k0,
                        requestMetadata);
                N0.a_2 mediaSource;
                // DASH and SmoothStreaming load segments through dataSourceFactory, but their
                // manifests come from a factory built without the transfer listener.
                if (contentType == 0) {
                    A0.n_2 chunkSourceFactory = new A0.n_2(dataSourceFactory);
                    F_2 manifestDataSourceFactory = createDataSourceFactory(false);
                    mediaSource = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory).c(mediaItem);
                } else if (contentType == 1) {
                    u2.c_2 chunkSourceFactory = new u2.c_2(dataSourceFactory);
                    F_2 manifestDataSourceFactory = createDataSourceFactory(false);
                    mediaSource = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory).c(mediaItem);
                } else if (contentType == 2) {
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).c(mediaItem);
                } else if (contentType == 3) {
                    mediaSource = new RtspMediaSource.Factory().c(mediaItem);
                } else if (contentType == 4) {
                    V0.n_2 streamExtractorsFactory = new V0.n_2();
                    ExtractorAdapter extractorAdapter = new ExtractorAdapter(20, streamExtractorsFactory);
                    e_2 drmProvider = new e_2();
                    c_2 loadErrorPolicy = new c_2(18);
                    q_2 drmSessionManager = drmProvider.p(mediaItem);
                    mediaSource = new T_2(mediaItem, dataSourceFactory, extractorAdapter, drmSessionManager, loadErrorPolicy, 1048576);
                } else {
                    V0.n_2 streamExtractorsFactory = new V0.n_2();
                    ExtractorAdapter extractorAdapter = new ExtractorAdapter(20, streamExtractorsFactory);
                    Object lock = new Object();
                    c_2 loadErrorPolicy = new c_2(18);
                    // The default branch reads DRM settings from the item and builds a session
                    // manager from them only when they are present and u_2.a_3 is at least 18;
                    // otherwise it uses q_2.b.
                    B_2 drmConfiguration = mediaItem.D.E;
                    q_2 drmSessionManager;
                    if (drmConfiguration != null && u_2.a_3 >= 18) {
                        synchronized (lock) {
                            C0.g sessionManager;
                            if (!drmConfiguration.equals(null)) {
                                sessionManager = e_2.n(drmConfiguration);
                            } else {
                                sessionManager = null;
                            }
                            drmSessionManager = sessionManager;
                        }
                    } else {
                        drmSessionManager = q_2.b;
                    }
                    mediaSource = new T_2(mediaItem, dataSourceFactory, extractorAdapter, drmSessionManager, loadErrorPolicy, 1048576);
                }
                player.U0(mediaSource);
                try {
                    // The previous enhancer is released first, so only one is kept; the value from
                    // N0 is used as the audio session id for the new one. Any failure is only
                    // logged.
                    AudioEffect effect = loudnessEnhancer;
                    if (effect != null) {
                        effect.release();
                    }
                    int audioSessionId = player.N0();
                    loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Announces the player's audio session to external audio-effect apps; onDestroy
                // sends the matching close.
                sendAudioSessionBroadcast(true);
                player.G();
                player.g(true);
                powerButton.setImageResource(2131231195);
                powerButton.setVisibility(View.VISIBLE);
                // Only in one_ui or stream mode is the channel stored under "recent_live", with
                // the list limit taken from live_limit (default 20); a storage failure is only
                // logged.
                if (settings.getMode().equals("one_ui") || settings.getMode().equals("stream")) {
                    try {
                        storage.addItem("recent_live", (Channel) AppConstants.channelList.get(AppConstants.channelIndex),
                                ((SharedPreferences) settings.preferences).getInt("live_limit", 20));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            ToastUtils.show(this, getString(2131951787), 0);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar frees its layout space.
     */
    public final void showProgress(boolean visible) {
        if (visible) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * An open dialog from dialogManager takes the back press and is dismissed; only without one
     * does the activity run the default back handling.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = (Dialog) this.dialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = (Dialog) dialogManager.dialog;
            if (shownDialog != null && shownDialog.isShowing()) {
                ((Dialog) dialogManager.dialog).dismiss();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Volume key releases are consumed and schedule the volume message to hide after 800 ms,
     * pairing with onKeyDown, which cancels that runnable on each press.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            playerView.postDelayed(playerView.hideMessageRunnable,800L);
            handled = true;
        }

        if (!handled) {
            return super.onKeyUp(keyCode, event);
        }

        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_UNKNOWN:
                return super.onKeyDown(keyCode, event);
            // On non-TV devices back goes straight to the superclass. On TV, it is consumed when
            // confirmExitOnBack is set and player.z() is true; otherwise finish() is called and
            // the event still reaches the superclass.
            case KeyEvent.KEYCODE_BACK:
                if (AppUtils.isTvDevice(this)) {
                    if (confirmExitOnBack && player != null && player.z()) {
                        playerView.handleBackWhilePlaying();
                        return true;
                    }
                    finish();
                }
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Confirm keys flip play state through player.g based on player.z(), but only when
                // a player exists and ignoreKeys is false.
                if (player != null && !ignoreKeys) {
                    if (player.z()) {
                        player.g(false);
                    } else {
                        player.g(true);
                    }
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            // Unlike the confirm keys, headset and play/pause keys ignore the ignoreKeys flag.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (player == null) {
                    return super.onKeyDown(keyCode, event);
                }
                if (player.z()) {
                    player.g(false);
                } else {
                    player.g(true);
                }
                return true;
            // Channel switching does not consume the event, so the superclass also receives it.
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                playNextChannel();
                return super.onKeyDown(keyCode, event);
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                playPreviousChannel();
                return super.onKeyDown(keyCode, event);
            // PAUSE always passes false and PLAY always passes true; SELECT toggles like the
            // confirm keys.
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (player == null) {
                    return super.onKeyDown(keyCode, event);
                }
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
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                // Worked case with a maximum of 15: at volume 15, a fresh up press with step 0
                // moves the step to 1, sets the gain to 200 and shows " 16". A down press then
                // returns the step to 0, and the enhancer is disabled further down.
                boolean increaseVolumeClick = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
                // vero se il tasto non è tenuto premuto
                boolean isNotHold = event.getRepeatCount() == 0;

                playerView.removeCallbacks(playerView.hideMessageRunnable);

                int volume = AppUtils.getVolume(this, false, audioManager);
                int maxVolume = AppUtils.getVolume(this, true, audioManager);
                // Tracks whether sound is audible, which decides the volume icon; the
                // system-volume path recomputes it from the new level.
                boolean finalVolume = volume != 0;
                // Any volume below the maximum clears the boost, so the gain restarts from zero
                // when the maximum is reached again.
                if (volume != maxVolume) {
                    volumeStep = 0;
                }
                LoudnessEnhancer enhancer = loudnessEnhancer;
                // Without an enhancer the step cannot grow, because isNotHold is forced to false;
                // held keys (repeat count above 0) cannot grow it either.
                if (enhancer == null) {
                    isNotHold = false;
                }
                // The boost path runs only at maximum volume and only when a boost is already
                // active or the key is volume up. A down press at maximum with step 0 therefore
                // lowers the system volume instead.
                if (volume == maxVolume && (volumeStep != 0 || increaseVolumeClick)) {
                    // al volume massimo il boost viene gestito con LoudnessEnhancer
                    if (isNotHold && increaseVolumeClick && volumeStep < 10) {
                        volumeStep++;
                    } else if (!increaseVolumeClick && volumeStep > 0) {
                        volumeStep--;
                    }
                    if (enhancer != null) {
                        try {
                            enhancer.setTargetGain(volumeStep * 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    playerView.setCustomErrorMessage(" " + (maxVolume + volumeStep));
                } else {
                    // In the system-volume path the enhancer is switched off before the stream
                    // volume changes, so no boost stacks on a sub-maximum level.
                    if (enhancer != null) {
                        try {
                            enhancer.setEnabled(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                            increaseVolumeClick ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

                    int volumeAfterClick = AppUtils.getVolume(this, false, audioManager);

                    // Counts consecutive up presses that left the volume unchanged. After five of
                    // them, and unless the device reports fixed volume, the raise is repeated with
                    // FLAG_SHOW_UI so the system volume panel appears, and the on-screen message
                    // is left as it was.
                    if (increaseVolumeClick && volume == volumeAfterClick) {
                        playerView.volumeUpAtMaxCount++;
                    } else {
                        playerView.volumeUpAtMaxCount = 0;
                    }

                    if (playerView.volumeUpAtMaxCount > 4 && !AppUtils.isVolumeFixed(audioManager)) {
                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                                AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    } else {
                        finalVolume = volumeAfterClick != 0;
                        playerView.setCustomErrorMessage(finalVolume ? B2_2.h(volumeAfterClick, " ") : "");
                    }
                }
                playerView.setIconVolume(finalVolume);

                AudioEffect effect = loudnessEnhancer;
                if (effect != null) {
                    try {
                        // The enhancer stays enabled only while a boost step is active, which
                        // matches the highlight state set next.
                        effect.setEnabled(volumeStep > 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                playerView.setHighlight(volumeStep > 0);

                playerView.postDelayed(playerView.hideMessageRunnable, 800L);
                return true;
            }
            // Every key without its own case, directional keys included, goes to
            // playerView.handleOtherKey and is consumed unless ignoreKeys is set.
            default:
                if (!ignoreKeys) {
                    playerView.handleOtherKey();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown happens after super.onDestroy. All steps inside the try share one catch, so an
        // exception skips the steps after it.
        super.onDestroy();
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        try {
            if (batteryReceiver != null) {
                unregisterReceiver(batteryReceiver);
            }
            // Only the instance that created the current static player releases it. The close
            // broadcast must come before player is set to null, because sendAudioSessionBroadcast
            // reads the static field.
            if (player != null && player == createdPlayer) {
                sendAudioSessionBroadcast(false);
                if (mediaSession != null) {
                    mediaSession.a();
                }
                player.l0(playerListener);
                player.s0();
                player.R0();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * apre o chiude la sessione di controllo degli effetti audio per la sessione audio del player
     *
     * @param start se vero apre la sessione, altrimenti la chiude
     */
    public final void sendAudioSessionBroadcast(boolean start){
        Intent it = new Intent(start ? AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION : AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
        // The session id comes from the static player, so this needs a non-null player; the
        // content type extra is added only when opening.
        it.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, player.N0());
        it.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        if(start){
            it.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MOVIE);
        }
        try {
            // A SecurityException from the broadcast is logged, and playback continues unaffected.
            sendBroadcast(it);
        }catch (SecurityException e){
            e.printStackTrace();
        }
    }

    /**
     * The parameter supplies the font scale, while a second lookup of the same service supplies
     * the user style.
     */
    private void setupCaptionStyle(CaptioningManager captioningManager) {
        CaptioningManager styleCaptioningManager =
                (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        SubtitleView subtitleView = playerView.getSubtitleView();

        boolean isTvMode = AppUtils.isLargeScreen(this);
        // The scale uses the larger-screen sizing when the device is a TV or AppUtils reports a
        // large screen.
        float currentZoom = AppUtils.getSubtitleScale(captioningManager.getFontScale(), isTv || isTvMode);
        if (subtitleView != null) {
            CaptioningManager.CaptionStyle userStyle = styleCaptioningManager.getUserStyle();
            E1.d_2 systemStyle = E1.d_2.a(userStyle);
            Typeface typeface = systemStyle.f;
            // usa i valori di sistema solo dove l'utente li ha impostati
            E1.d_2 captionStyle = new E1.d_2(
                    userStyle.hasForegroundColor() ? systemStyle.a : -1,
                    userStyle.hasBackgroundColor() ? systemStyle.b : 0,
                    userStyle.hasWindowColor() ? systemStyle.c : 0,
                    userStyle.hasEdgeType() ? systemStyle.d : 1,
                    userStyle.hasEdgeColor() ? systemStyle.e : -16777216,
                    Typeface.create(typeface == null ? Typeface.DEFAULT : typeface, Typeface.NORMAL));

            subtitleView.setStyle(captionStyle);
            // With embedded styles off, the style above replaces any styling carried inside the
            // subtitle stream.
            subtitleView.setApplyEmbeddedStyles(false);
            // The padding is given as a fraction of the view height, so it scales with the screen.
            subtitleView.setBottomPaddingFraction(0.05333333F);
            subtitleView.setFractionalTextSize(AppUtils.getSubtitleTextSize(this, currentZoom));
        }
    }

    /**
     * Static, so it acts on whatever player the static field holds and does nothing when it is
     * null. true always calls g(true) and then R(); false does so with g(false) only when
     * player.t() is true. Exceptions are logged.
     */
    public static void applyPlayState(boolean activityState) {
        try {
            if (player != null) {
                if (activityState) {
                    player.g(true);
                    player.R();
                } else {
                    if (player.t()) {
                        player.g(false);
                        player.R();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131623982;
    }

    @Override
    public final void onPause() {
        super.onPause();
        applyPlayState(false);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // After a stop, onRestart and then onResume both apply the true state, so it runs twice on
        // return.
        applyPlayState(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyPlayState(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onPause and onStop both apply the false state; the second call has an effect only if
        // player.t() is still true.
        applyPlayState(false);
    }

}
