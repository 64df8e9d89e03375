/*
 * Plays one channel stream in a landscape, full-screen player that reads its media through an
 * AES/CTR decrypting data source. onCreate builds the player from a PlayerConfig and attaches a
 * media session. It styles the controller and subtitles from the system captioning settings and,
 * when a network is present, wraps the intent's channel URL in a media request and starts
 * playback. The player, the loudness enhancer and the volume boost step are static, so helpers
 * such as updatePlayback and seekRelative act on whichever instance was built last. onDestroy
 * releases the player only if this activity still owns it, and onKeyDown maps remote, gamepad and
 * volume keys to playback, seeking and a loudness boost.
 */
package galtabex.tvzita.activity.player;

import app.ui.callbacks.SwitchingHandler;

import live.ActionListener;

import app.dispatch2.MediaSessionHelper;

import captions.CaptionStyleSpec;
import captions.ControlsUpdater;

import base.BaseActivity;

import utils.AppUtils;

import source.PlayerListener;
import source.StreamSource;
import source.TypedFactory;

import tracks.DatePickCallback;
import tracks.EvaluationScope;
import tracks.ParamsBuilder;

import app.pool.PlayerWrapper;

import collect.ConnectionState;
import collect.Key;
import collect.Mapper;

import toast.ToastUtils;

import dialog.DialogManager;

import datasource.CipherDataSource;
import app.dispatch3.ConnectivityCallbacks;

import app.sync.Builder;
import sync.Database;
import sync.ListenerFactory;
import sync.PlayerConfig;

import app.player.listeners.BatteryIconReceiver;
import app.player.listeners.PlayerActionClickListener;
import app.player.listeners.PlayerEventHandler;
import app.player.listeners.ResizeModeClickListener;

import callbacks.SelectionCallback;

import holder.MediaSourceHolder;

import brightness.BrightnessController;
import controls.ResourceIcons;

import security.PasswordHasher;

import payload.PayloadBuilder;

import lifecycle.ActivityHolder;

import config.ConfigProvider;

import tracking.ProgressTracker;

import executor.ExecutorHolder;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.SubtitleView;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.util.player.CustomPlayerView;

import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import media.ConfigBuilder;
import media.Callbacks;
import media.DefaultFactory;
import media.Evaluator;
import media.FactoryWrapper;
import media.MediaRequest;
import media.Metadata;
import media.Provider;
import media.TrackSelectionConfig;
import media.Value;

import common.Assertions;
import common.CompatUtils;

public class PlayerDownloadActivity extends BaseActivity {
    /**
     * Installed in onCreate as the process-wide default CookieHandler, so java.net HTTP traffic
     * shares this one store; the static block limits it to cookies from the server that set them.
     */
    public static final CookieManager cookieManager = new CookieManager();
    /**
     * Read only in onKeyDown. On a television, when this is true and the player is playing, Back
     * hides the controls instead of finishing; nothing in this class sets it.
     */
    public static boolean backPauses = false;
    /**
     * Set in onCreate. When true, the battery icon and buy button are hidden, visuals are off and
     * subtitle text gets the larger scaling.
     */
    public static boolean isTelevision;
    /**
     * When true, onKeyDown ignores the confirm keys, left/right seeks, fast-forward, rewind and
     * the controls toggle, but media play/pause keys still work.
     */
    public static boolean inputLocked;

    /**
     * Static so that a newly created activity can release the previous player before building its
     * own; createdPlayer records which one this instance made.
     */
    public static Builder player;
    /**
     * Bound to the current player's audio session; onKeyDown drives its gain from volumeStep once
     * the stream volume readings match.
     */
    public static LoudnessEnhancer loudnessEnhancer;
    /**
     * Extra boost steps, kept between 0 and 10; each step adds 200 millibels of target gain, so
     * step 3 gives 600.
     */
    public static int volumeStep;

    public MediaSessionHelper sessionHelper;
    public BatteryIconReceiver batteryReceiver;
    public CustomPlayerView playerView;
    public PlayerEventHandler eventHandler;
    public ProgressBar progressBar;
    /**
     * Both are overwritten from the intent extras in onCreate and become null when an extra is
     * absent.
     */
    public String channelTitle = "", channelUrl = "";
    public TextView titleView;
    public ImageView actionButton;
    public CipherDataSource cipherDataSource;
    /**
     * Lets onDestroy tell whether the static player is still the one this instance created or has
     * been replaced by a newer activity.
     */
    private Builder createdPlayer;
    /**
     * Null on every new instance, so onCreate sets up the cipher each time; if setup throws it
     * stays null and is passed that way into the data source.
     */
    public Cipher cipher = null;
    public SecretKeySpec secretKey;
    public final byte[] keyBytes = "PLACEHOLDER_KEY!".getBytes();
    /**
     * Used both to initialise the Cipher and, as a fresh IvParameterSpec, for the
     * CipherDataSource, so both start from the same counter block.
     */
    public final byte[] ivBytes = "nstencryptiv1234".getBytes();
    @Override
    public final int getLayoutResId() {
        return R.layout.player_download;
    }

    static {
        // Runs once when the class loads, before any instance installs the manager as the default
        // handler.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape and the immersive, keep-screen-on and full-screen flags are applied before any
        // view or player work.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.applyImmersive(this);
        AppUtils.applyKeepScreenOn(this);
        AppUtils.applyFullscreen(this);
        AppUtils.applyOrientation(this);

        // Kept static so the static key and playback helpers and later instances see the device
        // type.
        isTelevision = AppUtils.isTelevision(this);

        this.channelTitle = getIntent().getStringExtra("channel_title");
        this.channelUrl = getIntent().getStringExtra("channel_url");

        this.progressBar = findViewById(R.id.cpvLoading);
        this.titleView = findViewById(R.id.ftTvTitle);

        ConfigProvider configProvider = new ConfigProvider(this);
        // Skips replacing the default handler when an earlier instance already installed this same
        // manager.
        if(CookieHandler.getDefault() != cookieManager){
            CookieHandler.setDefault(cookieManager);
        }

        if(cipher == null) {
            this.secretKey = new SecretKeySpec(keyBytes, "AES");
            try {
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                // Decrypt mode with the fixed key and IV; any failure is only logged, leaving
                // cipher possibly unusable or null.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The data source gets the cipher plus the key and a new IV spec, so it can rebuild its
        // own state, together with the DRM config from ConfigProvider.
        this.cipherDataSource = new CipherDataSource(this.cipher, secretKey, new IvParameterSpec(ivBytes), configProvider.createDrmConfig(), 2);

        ProgressTracker progressTracker = AppUtils.createTracker();
        Database database = AppUtils.createDatabase(this);
        // Selector whose parameters are adjusted from the captioning settings before it is handed
        // to the player config.
        EvaluationScope defaultTrackSelector = new EvaluationScope(this);

        CaptioningManager captioningManager = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
        // With system captions off, the params get mode 1. With a caption locale set, its
        // three-letter ISO language code becomes the preferred language; each change is applied on
        // its own through a DatePickCallback.
        if (!captioningManager.isEnabled()) {
            ParamsBuilder teste = defaultTrackSelector.newParams();
            teste.mode = 1;
            defaultTrackSelector.apply(new DatePickCallback(teste));
        }
        Locale locale = captioningManager.getLocale();
        if (locale != null) {
            ParamsBuilder teste = defaultTrackSelector.newParams();
            teste.setLanguage(locale.getISO3Language());
            defaultTrackSelector.apply(new DatePickCallback(teste));
        }
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Factories may only be assigned while built is false. Each checkState throws
        // IllegalStateException otherwise, so every assignment must come before built is set to
        // true.
        PlayerConfig playerConfig = new PlayerConfig(this, new TypedFactory(3, database), new ListenerFactory(PlayerDownloadActivity.this, 0));
        Assertions.checkState(!playerConfig.built);
        playerConfig.trackSelectorFactory = new TypedFactory(1, defaultTrackSelector);
        PlayerListener playerListener = new PlayerListener(this, progressTracker);
        Assertions.checkState(!playerConfig.built);
        playerConfig.playerListenerFactory = new TypedFactory(2, playerListener);
        Assertions.checkState(!playerConfig.built);
        playerConfig.built = true;
        // Releases the player left by an earlier activity before the static reference is replaced,
        // so only one player holds decoders and an audio session.
        if (player != null) player.release();
        player = new Builder(playerConfig);
        createdPlayer = player;

        Provider provider = new Provider(3, 0, 1, 1, 0);
        player.setAudioAttributesInternal(provider, true);
        // Visuals are disabled on televisions and enabled elsewhere.
        player.setVisualsEnabled(!isTelevision);
        // If the MediaSessionHelper constructor throws IllegalStateException, the error is logged
        // and sessionHelper stays null, which onDestroy tolerates.
        if (sessionHelper != null) sessionHelper.release();
        try {
            ConnectionState emptyState = Mapper.EMPTY;
            sessionHelper = new MediaSessionHelper(this, player, Key.DEFAULT, new PayloadBuilder(4), Bundle.EMPTY, Bundle.EMPTY, new ConnectivityCallbacks(4, new ActivityHolder(this)));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        PasswordHasher sharedPreferencesHelper = new PasswordHasher(this, 24);
        SharedPreferences sharedPreferences = getSharedPreferences("streambox_sph", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        playerView = findViewById(R.id.gpTvPlayer);
        playerView.setPlayer(player);
        // The VR and subtitle buttons follow stored preferences and are shown when the keys are
        // absent.
        playerView.setShowVrButton(sharedPreferences.getBoolean("ui_player_vr", true));
        playerView.setShowSubtitleButton(sharedPreferences.getBoolean("ui_player_subtitle", true));
        playerView.setShowFastForwardButton(true);
        playerView.setShowRewindButton(true);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowShuffleButton(true);
        playerView.setControllerHideOnTouch(false);
        // Touch does not hide the controller but it shows itself automatically; visibility changes
        // go to a SelectionCallback.
        playerView.setControllerAutoShow(true);
        playerView.setBrightnessControl(new BrightnessController(this));
        playerView.setControllerVisibilityListener(new SelectionCallback(4, this));

        // Swap the controller's icon set through its private field
        try {
            ControlsUpdater styledPlayerControlView = playerView.findViewById(R.id.exo_controller);
            Resources resources = getResources();
            ResourceIcons newIcons = new ResourceIcons(resources);
            // Looked up by the name "L"; if the controller class lacks it or access fails, the
            // error is logged and the default icons remain.
            Field iconsField = ControlsUpdater.class.getDeclaredField("L");
            iconsField.setAccessible(true);
            iconsField.set(styledPlayerControlView, newIcons);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            @SuppressLint("WrongConstant") CaptioningManager captioningManager2 = (CaptioningManager) getSystemService(Context.CAPTIONING_SERVICE);
            SubtitleView subtitleView = playerView.getSubtitleView();

            boolean isLargeFontSize = AppUtils.isLargeText(this);
            float baseFontScaleFactor = captioningManager2.getFontScale();
            // The user's caption font scale, adjusted by AppUtils when on a television or when
            // large text is enabled.
            float scaledTextSize = AppUtils.scaleFontSize(baseFontScaleFactor, isTelevision || isLargeFontSize);

            if (subtitleView != null) {
                CaptioningManager.CaptionStyle captionStyle = captioningManager2.getUserStyle();
                CaptionStyleSpec defaultStyle = CaptionStyleSpec.from(captionStyle);
                // Each property takes the user's caption value only when the style reports it as
                // set. Otherwise it falls back to white text, transparent background and window,
                // and a black outline edge.
                int foregroundColor = captionStyle.hasForegroundColor() ? defaultStyle.foregroundColor : Color.WHITE;
                int backgroundColor = captionStyle.hasBackgroundColor() ? defaultStyle.backgroundColor : Color.TRANSPARENT;
                int windowColor = captionStyle.hasWindowColor() ? defaultStyle.windowColor : Color.TRANSPARENT;
                int edgeType = captionStyle.hasEdgeType() ? defaultStyle.edgeType : CaptioningManager.CaptionStyle.EDGE_TYPE_OUTLINE;
                int edgeColor = captionStyle.hasEdgeColor() ? defaultStyle.edgeColor : Color.BLACK;
                // Falls back to the default typeface when the user style has none, always in the
                // normal weight.
                Typeface safeTypeface = Typeface.create(defaultStyle.typeface == null ? Typeface.DEFAULT : defaultStyle.typeface, Typeface.NORMAL);
                CaptionStyleSpec customStyle = new CaptionStyleSpec(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, safeTypeface);

                subtitleView.setStyle(customStyle);
                // Embedded styles are ignored so the user-derived style above wins over styling
                // carried in the stream.
                subtitleView.setApplyEmbeddedStyles(false);
                // Bottom padding as a fraction of view height; on a 1080-pixel-tall view this is
                // about 58 pixels.
                subtitleView.setBottomPaddingFraction(0.05333333f);
                subtitleView.setFractionalTextSize(AppUtils.computeTextSize(this, scaledTextSize));
            }
        } catch (Exception e) {
            // Any failure while styling subtitles is logged, and setup continues with the subtitle
            // view's existing style.
            e.printStackTrace();
        }

        // Without a network only a toast is shown; the player is still built and gets its
        // listeners below but has no media source.
        if (AppUtils.hasNetwork(this)) {
            this.titleView.setText(channelTitle);
            Uri uri = Uri.parse(channelUrl);
            ProgressTracker extractorTracker = new ProgressTracker();
            SwitchingHandler extractorsHandler = new SwitchingHandler(20, extractorTracker);
            Object lock = new Object();
            ExecutorHolder executorHolder = new ExecutorHolder(18);
            TrackSelectionConfig clippingConfig = new TrackSelectionConfig();
            ConfigBuilder drmBuilder = new ConfigBuilder();
            List streamKeys = Collections.emptyList();
            Key subtitles = Key.DEFAULT;
            ActionListener liveConfig = new ActionListener();
            FactoryWrapper requestMetadata = FactoryWrapper.EMPTY;
            // Throws IllegalStateException if a license URI is present without a DRM scheme.
            Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
            MediaSourceHolder sourceHolder = null;
            Evaluator localConfig;
            if (uri != null) {
                // The evaluator gets DRM callbacks only when the builder has a scheme; otherwise
                // that argument is null.
                localConfig = new Evaluator(uri, null, drmBuilder.scheme != null ? new Callbacks(drmBuilder) : null, null, streamKeys, null, subtitles, -9223372036854775807L);
            } else {
                localConfig = null;
            }
            MediaRequest mediaRequest = new MediaRequest("", new Value(clippingConfig), localConfig, new DefaultFactory(liveConfig), Metadata.EMPTY, requestMetadata);
            Callbacks drmCallbacks = mediaRequest.evaluator.callbacks;
            // Built from the DRM callbacks only when they exist and SDK_INT is at least 18; with
            // no callbacks, or on an older SDK, the DEFAULT holder is used.
            if (drmCallbacks != null && CompatUtils.SDK_INT >= 18) {
                synchronized (lock) {
                    if (!drmCallbacks.equals(null)) {
                        sourceHolder = DialogManager.createHolder(drmCallbacks);
                    }
                }
            } else {
                sourceHolder = MediaSourceHolder.DEFAULT;
            }
            // Combines the request, the decrypting data source, the extractor handler, the DRM
            // holder and the executor holder into the source the player loads.
            StreamSource mediaSource = new StreamSource(mediaRequest, this.cipherDataSource, extractorsHandler, sourceHolder, executorHolder, 1048576);
            player.setMediaSource(mediaSource);
            try {
                // Any previous enhancer is released before a new one is bound to this player's
                // audio session; an exception is logged and playback still starts.
                if (loudnessEnhancer != null) loudnessEnhancer.release();
                int audioSessionId = player.getAudioSessionId();
                loudnessEnhancer = new LoudnessEnhancer(audioSessionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opens the audio effect control session for this player's session before playback
            // starts, so the matching close in onDestroy pairs with it.
            sendAudioEffectBroadcast(true);
            player.start();
            player.setPlayWhenReady(true);
        } else {
            ToastUtils.show(this, getString(R.string.common_google_play_services_enable_button), Toast.LENGTH_SHORT);
        }

        // The event handler is attached whether or not a stream was loaded, so onDestroy can
        // always remove it.
        eventHandler = new PlayerEventHandler(this, 0);
        player.addListener(eventHandler);

        actionButton = findViewById(R.id.ftExoPlayBack);
        // Instance field initialisers run at construction, before onCreate, so resizeListener0
        // already exists here.
        actionButton.setOnClickListener(resizeListener0);
        ImageView imageView = findViewById(R.id.ftBatteryIcon);
        if (!isTelevision) {
            // The battery receiver is registered only off television; onDestroy unregisters it
            // only when non-null, which matches this branch.
            batteryReceiver = new BatteryIconReceiver(imageView, 0);
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            registerReceiver(batteryReceiver, filter);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
        ImageView gpTvExitButton = findViewById(R.id.gpTvExitButton);
        // The exit and buy buttons share one listener class, with actions 0 and 1.
        gpTvExitButton.setOnClickListener(new PlayerActionClickListener(this, 0));
        ImageView gpTvBuyButton = findViewById(R.id.gpTvBuyButton);
        gpTvBuyButton.setOnClickListener(new PlayerActionClickListener(this, 1));
        if (isTelevision) {
            gpTvBuyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // All cleanup sits in one try, so an exception in an early step is logged and skips the
        // steps after it.
        try {
            if (batteryReceiver != null) unregisterReceiver(batteryReceiver);
            if (sessionHelper != null) sessionHelper.release();
            // Only the activity that created the current static player tears it down. The effect
            // session is closed before release, while the audio session id is still valid.
            if (player != null && player == createdPlayer) {
                sendAudioEffectBroadcast(false);
                player.removeListener(eventHandler);
                player.clearMediaItems();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop and onPause both pause, and onResume and onRestart both resume; updatePlayback's
        // pause path does nothing when already paused, so the double call triggers one update.
        updatePlayback(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updatePlayback(true);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        updatePlayback(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        updatePlayback(false);
    }

    /**
     * Static helper that takes the activity explicitly. It uses GONE rather than INVISIBLE, so the
     * hidden bar takes no layout space.
     */
    public static void setProgressVisible(PlayerDownloadActivity activity, boolean show) {
        if (show) {
            activity.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Resuming always sets playWhenReady and calls updateState. Pausing acts only if playWhenReady
     * is currently true, and any exception is logged.
     */
    public static void updatePlayback(boolean play) {
        try {
            if (player != null) {
                if (play) {
                    player.setPlayWhenReady(true);
                    player.updateState();
                } else {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        player.updateState();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void seekRelative(long offsetMs) {
        try {
            if (player != null) {
                // The target is clamped to zero and the duration. From 5000 with -10000 it goes to
                // -5000 and then 0; from 95000 of 100000 with +10000 it goes to 105000 and then
                // 100000.
                long newPosition = player.getCurrentPosition() + offsetMs;
                long maxPosition = player.getDuration();
                newPosition = Math.max(0, Math.min(newPosition, maxPosition));
                player.seekTo(5, newPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the static player's audio session id, so it may only run while player is non-null, as
     * in onCreate after building and in onDestroy before release.
     */
    public final void sendAudioEffectBroadcast(boolean open) {
        String audioEffectAction = open ? AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION : AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION;
        Intent audioEffectIntent = new Intent(audioEffectAction);

        audioEffectIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, player.getAudioSessionId());
        audioEffectIntent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, getPackageName());
        if (open) {
            // A content type is added only when opening the session; a SecurityException from the
            // broadcast is logged.
            audioEffectIntent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MOVIE);
        }
        try {
            sendBroadcast(audioEffectIntent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigned in onCreate and used by the volume key handling for reading and adjusting the music
     * stream.
     */
    public AudioManager audioManager;

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_UNKNOWN goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return super.onKeyDown(keyCode, event);
        }
        // Back on a television hides the controls when backPauses is set and the player is
        // playing. Otherwise it finishes and still passes the key to super; on other devices Back
        // goes only to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppUtils.isTelevision(this)) {
                if (backPauses) {
                    if (player != null) {
                        if (player.isPlaying()) {
                            playerView.hideControls();
                            return true;
                        }
                    }
                }
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            boolean keyUp = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
            // Only the first event of a hold may raise the boost step, so holding volume up does
            // not run the boost to its cap.
            boolean firstPressed = event.getRepeatCount() == 0;

            playerView.removeCallbacks(playerView.hideRunnable);

            int currentVolume = AppUtils.getVolume(this, false, audioManager);
            int targetVolume = AppUtils.getVolume(this, true, audioManager);

            boolean keepIcon = currentVolume != 0;
            boolean hasEffect = loudnessEnhancer != null;

            // Whenever the two volume readings differ, any boost is dropped by resetting the step
            // to 0.
            if (currentVolume != targetVolume) volumeStep = 0;

            // At maximum volume, further presses change the loudness boost instead
            if (currentVolume == targetVolume && (volumeStep != 0 || keyUp)) {
                // The step rises only with an enhancer and stays at most 10. For example, at step
                // 2 a first up press gives step 3, gain 600 and the text target+3, while a down
                // press gives step 1.
                if (firstPressed && hasEffect && keyUp && volumeStep < 10) {
                    volumeStep++;
                } else if (!keyUp && volumeStep > 0) {
                    volumeStep--;
                }
                if (hasEffect) {
                    try {
                        loudnessEnhancer.setTargetGain(volumeStep * 200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                playerView.setCustomErrorMessage(" " + (targetVolume + volumeStep));
            } else {
                // Normal volume change: the enhancer is switched off, the music stream is adjusted
                // without sound or vibration, and the level is read again.
                if (hasEffect) {
                    try {
                        loudnessEnhancer.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, keyUp ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                targetVolume = AppUtils.getVolume(this, false, audioManager);
                // repeatCount counts consecutive up presses that left the volume unchanged; a down
                // press or an actual change resets it.
                if (!keyUp || currentVolume != targetVolume) {
                    playerView.repeatCount = 0;
                } else {
                    playerView.repeatCount++;
                }
                // After more than four such presses, and when volume is not fixed, a raise with
                // the system volume UI is issued. Otherwise the new level is shown as text, empty
                // at zero.
                if (playerView.repeatCount > 4 && !AppUtils.isVolumeFixed(audioManager)) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                } else {
                    keepIcon = targetVolume != 0;
                    playerView.setCustomErrorMessage(keepIcon ? B2_2.h(targetVolume, " ") : "");
                }
            }
            // After either branch the icon is updated and the enhancer is enabled only while the
            // step is above 0. The highlight is set, the overlay is hidden after 800 ms and the
            // key is always consumed.
            playerView.setIconVolume(keepIcon);
            if (loudnessEnhancer != null) {
                try {
                    loudnessEnhancer.setEnabled(volumeStep > 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            playerView.setHighlight(volumeStep > 0);
            playerView.postDelayed(playerView.hideRunnable, 800);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_BUTTON_START:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // The confirm keys toggle play and pause unless input is locked; when locked they
                // fall through to super.
                if (player != null && !inputLocked) {
                    if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Headset and play/pause keys toggle even while input is locked, whenever a player
                // exists.
                if (player != null) {
                    if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BUTTON_SELECT:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (player != null) {
                    // MEDIA_PAUSE and MEDIA_PLAY set an explicit state, while BUTTON_SELECT
                    // toggles.
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                        player.setPlayWhenReady(false);
                    } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                        player.setPlayWhenReady(true);
                    } else if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_BUTTON_L2:
                if (!inputLocked) {
                    PlayerWrapper playerWrapper = player;
                    if (playerWrapper != null) {
                        // Moves to the previous item when there is one, otherwise seeks back 10
                        // seconds; DPAD_RIGHT mirrors this forward.
                        if (playerWrapper.hasPreviousMediaItem()) {
                            player.seekToPrevious();
                        } else {
                            seekRelative(-10000L);
                        }
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_BUTTON_R2:
                if (!inputLocked) {
                    PlayerWrapper playerWrapper = player;
                    if (playerWrapper != null) {
                        if (playerWrapper.hasNextMediaItem()) {
                            player.seekToNext();
                        } else {
                            seekRelative(10000L);
                        }
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!inputLocked && player != null) {
                    seekRelative(10000L);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (!inputLocked && player != null) {
                    seekRelative(-10000L);
                    return true;
                }
                break;
            default:
                // Any other key toggles the controls unless input is locked.
                if (!inputLocked) {
                    playerView.toggleControls();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Releasing a volume key schedules the overlay hide again after 800 ms and consumes
            // the key so the system does not handle it.
            this.playerView.postDelayed(this.playerView.hideRunnable, 800);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Three resize listeners with modes 0, 1 and 2 are built at construction; only resizeListener0
     * is attached in this class.
     */
    public final ResizeModeClickListener resizeListener0 = new ResizeModeClickListener(this, 0);
    public final ResizeModeClickListener resizeListener1 = new ResizeModeClickListener(this, 1);
    public final ResizeModeClickListener resizeListener2 = new ResizeModeClickListener(this, 2);
}
