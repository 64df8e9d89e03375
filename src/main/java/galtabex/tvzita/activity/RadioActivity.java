/*
 * Lists the account's radio stations and plays the chosen one. It uses one static RadioPlayer and
 * MediaSession, created from the application context the first time any instance needs them and
 * reused afterwards. openPlayer takes the station from AppConstants.playlist and playPosition and
 * requests audio focus before playing. stopPlayback pauses and gives up focus, and refreshPlayback
 * shows the station name only while the session is active.
 */
package galtabex.tvzita.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.callbacks.RadioAudioFocusListener;
import app.dispatch4.DelayedTask;
import app.module.SettingsStore;
import base.BaseActivity;
import config.AppConstants;
import galtabex.tvzita.R;
import media.MediaItemSpec;
import media.Value;
import model.Channel;
import player.RadioPlayer;

/**
 * Radio stations of the account: the list (loaded by RadioLoadTask) and the station playing, in
 * one player kept across the screen's instances.
 */
public class RadioActivity extends BaseActivity {
    /**
     * Static and built on the application context, so playback can continue after this screen is
     * finished and a new instance finds it running.
     */
    public static RadioPlayer radioPlayer;
    public static MediaSession playback;

    public final ArrayList radioList = new ArrayList();
    public RecyclerView recyclerView;
    public TextView nowPlayingView;
    public SettingsStore settings;
    public AudioManager audioManager;
    /**
     * One listener instance is used for both requesting and abandoning focus, so abandonAudioFocus
     * matches the earlier request.
     */
    public final RadioAudioFocusListener focusListener = new RadioAudioFocusListener(this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_radio;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        settings = new SettingsStore(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        recyclerView = findViewById(R.id.radio_list);
        nowPlayingView = findViewById(R.id.radio_now_playing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.radio_back).setOnClickListener(v -> finish());
        findViewById(R.id.radio_stop).setOnClickListener(v -> stopPlayback());
        if (radioPlayer == null) {
            radioPlayer = new RadioPlayer(getApplicationContext());
        }
        if (playback == null) {
            playback = new MediaSession(getApplicationContext(), "radio");
        }
        // A new instance shows the station still playing from an earlier one.
        refreshPlayback();
        // A zero delay still defers DelayedTask until after onCreate has returned.
        new Handler().postDelayed(new DelayedTask(24, this), 0);
    }

    /** Plays the station at AppConstants.playPosition of AppConstants.playlist. */
    public final void openPlayer() {
        // The caller must keep playPosition inside playlist; unlike refreshPlayback, this method
        // does not check the bounds.
        Channel station = (Channel) AppConstants.playlist.get(AppConstants.playPosition);
        // Ids starting with "http" are URLs. Any other id, such as 42, becomes the server URL
        // followed by "live/", the username, "/", the password, "/42.ts".
        String url = station.streamId.startsWith("http") ? station.streamId
                : settings.getServerUrl() + "live/" + settings.getUsername() + "/" + settings.getPassword() + "/" + station.streamId + ".ts";
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        radioPlayer.setMediaItem(new Value(url, null, new MediaItemSpec(Uri.parse(url), null, null, null,
                Collections.emptyList(), null, null, 0), null, null, null), 0);
        radioPlayer.prepare();
        radioPlayer.setPlayWhenReady(true);
        playback.setActive(true);
        nowPlayingView.setText(station.name);
    }

    public final void stopPlayback() {
        // The player is paused, not released, so the shared instance stays ready for the next
        // openPlayer.
        radioPlayer.setPlayWhenReady(false);
        playback.setActive(false);
        audioManager.abandonAudioFocus(focusListener);
        refreshPlayback();
    }

    /** Shows what is playing (the last chosen station) or nothing. */
    public final void refreshPlayback() {
        // The position is range-checked here because the playlist may have changed since the
        // station was chosen.
        if (playback.isActive() && !AppConstants.playlist.isEmpty() && AppConstants.playPosition < AppConstants.playlist.size()) {
            nowPlayingView.setText(((Channel) AppConstants.playlist.get(AppConstants.playPosition)).name);
        } else {
            nowPlayingView.setText("");
        }
    }
}
