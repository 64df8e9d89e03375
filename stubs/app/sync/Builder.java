// Stand-in for Media3 ExoPlayer (SimpleExoPlayer/ExoPlayerImpl). No video is decoded: prepare() opens the media
// source's URL on a loader thread through its data source, reports buffering, then ready or the open's error; a
// clock keeps the position while playing, and the player ends when a known duration is reached. Listeners are
// called on the main looper. Both the readable and the obfuscated (W_2) method names the app calls are here.
package app.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.pool.PlayerWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.Handle;
import media.Provider;
import media.Value;
import source.MediaSourceBase;

public class Builder extends PlayerWrapper implements players.AbstractPlayer {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** No audio is rendered, so session ids are only numbered here. */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_AUDIO_SESSION_ID = new java.util.concurrent.atomic.AtomicInteger(1);

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<p0.W_2> listeners = new CopyOnWriteArrayList<>();
    public final Builder internal = this;
    public final Builder internalPlayer = this;
    public final List<MediaSourceBase> sources = new ArrayList<>();
    public MediaSourceBase source;
    public Handle timeline = Handle.EMPTY;
    public Provider audioAttributes;
    public x0.j error;
    public int playbackState = 1;
    public boolean playWhenReady;
    public boolean handleAudioBecomingNoisy;
    public boolean visualsEnabled;
    public boolean released;
    public float volume = 1f;
    public float speed = 1f;
    public int audioSessionId;
    public long basePositionMs;
    public long clockStartMs = -1;
    public int loadGeneration;
    private final Runnable endCheck = this::update;

    public Builder(Context context) {
        super(5);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        audioSessionId = NEXT_AUDIO_SESSION_ID.getAndIncrement();
    }

    public Builder(sync.PlayerConfig config) {
        this(config.context);
    }

    public Builder(playback.PlayerBuilder config) {
        this(config.context);
    }

    // Listeners

    public void addListener(p0.W_2 listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(p0.W_2 listener) {
        listeners.remove(listener);
    }

    public void r(p0.W_2 listener) {
        addListener(listener);
    }

    public void l0(p0.W_2 listener) {
        removeListener(listener);
    }

    // Sources and items

    public void setMediaSource(MediaSourceBase mediaSource) {
        sources.clear();
        sources.add(mediaSource);
        select(mediaSource);
    }

    public void U0(MediaSourceBase mediaSource) {
        setMediaSource(mediaSource);
    }

    public MediaSourceBase getSource() {
        return source;
    }

    private void select(MediaSourceBase mediaSource) {
        loadGeneration++;
        handler.removeCallbacks(endCheck);
        source = mediaSource;
        timeline = Handle.EMPTY;
        basePositionMs = 0;
        clockStartMs = -1;
        error = null;
        if (playbackState != 1) {
            setState(mediaSource == null ? 4 : 1);
        }
    }

    @Override
    public void setMediaItem(Value mediaItem, long positionMs) {
        List items = new ArrayList();
        items.add(mediaItem);
        setMediaItems(items, 0, positionMs);
    }

    @Override
    public void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
        sources.clear();
        appendMediaItems(mediaItems);
        select(sources.isEmpty() ? null : sources.get(Math.min(startIndex, sources.size() - 1)));
        if (startPositionMs != TIME_UNSET) {
            basePositionMs = startPositionMs;
        }
    }

    @Override
    public void addMediaItem(Value mediaItem) {
        List items = new ArrayList();
        items.add(mediaItem);
        appendMediaItems(items);
    }

    @Override
    public void appendMediaItems(List mediaItems) {
        insertMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    public void insertMediaItems(int index, List mediaItems) {
        int at = Math.min(index, sources.size());
        for (Object item : mediaItems) {
            sources.add(at++, MediaSourceBase.fromItem(context, (Value) item));
        }
    }

    public void replaceMediaItems(int fromIndex, int toIndex, List mediaItems) {
        removeMediaItems(fromIndex, toIndex);
        insertMediaItems(fromIndex, mediaItems);
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        int end = Math.min(toIndex, sources.size());
        boolean current = false;
        for (int i = end - 1; i >= fromIndex; i--) {
            current |= sources.remove(i) == source;
        }
        // Removing the playing item leaves no item selected (ended, or idle if it was idle);
        // ExoPlayer would move on to the item that followed it.
        if (current) {
            select(null);
        }
    }

    // Playback

    public void prepare() {
        if (source == null || released) {
            return;
        }
        final MediaSourceBase loading = source;
        final int generation = ++loadGeneration;
        error = null;
        setState(2);
        Thread loader = new Thread(() -> {
            Handle loaded = null;
            Exception failure = null;
            try {
                loaded = loading.load();
            } catch (Exception e) {
                failure = e;
            }
            final Handle result = loaded;
            final Exception cause = failure;
            handler.post(() -> {
                if (generation != loadGeneration || released) {
                    return;
                }
                if (cause != null) {
                    fail(new x0.j(cause));
                } else {
                    timeline = result;
                    setState(3);
                }
            });
        }, "PlayerLoader");
        loader.setDaemon(true);
        loader.start();
    }

    public void G() {
        prepare();
    }

    public void start() {
        if (playbackState == 1) {
            prepare();
        }
    }

    private void fail(x0.j playbackError) {
        error = playbackError;
        for (p0.W_2 listener : listeners) {
            listener.M(playbackError);
            listener.D(playbackError);
        }
        setState(1);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        if (!play) {
            stopClock();
        }
        playWhenReady = play;
        for (p0.W_2 listener : listeners) {
            listener.z(1, play);
        }
        clockChanged(wasPlaying);
    }

    public void setPlaying(boolean play) {
        setPlayWhenReady(play);
    }

    public void g(boolean play) {
        setPlayWhenReady(play);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public boolean z() {
        return playWhenReady;
    }

    public boolean t() {
        return isPlaying();
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    public int R() {
        return playbackState;
    }

    public x0.j getPlayerError() {
        return error;
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        if (wasPlaying) {
            stopClock();
        }
        playbackState = state;
        for (p0.W_2 listener : listeners) {
            listener.C(state);
        }
        notifyState(wasPlaying);
    }

    private void notifyState(boolean wasPlaying) {
        for (p0.W_2 listener : listeners) {
            listener.x(playbackState, playWhenReady);
        }
        clockChanged(wasPlaying);
    }

    private void clockChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing && clockStartMs < 0) {
            clockStartMs = SystemClock.elapsedRealtime();
            scheduleEnd();
        }
        if (playing != wasPlaying) {
            for (p0.W_2 listener : listeners) {
                listener.T(playing);
            }
        }
    }

    private void stopClock() {
        if (clockStartMs >= 0) {
            basePositionMs = getCurrentPosition();
            clockStartMs = -1;
        }
        handler.removeCallbacks(endCheck);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (duration != TIME_UNSET) {
            handler.postDelayed(endCheck, (long) (Math.max(0, duration - getCurrentPosition()) / speed));
        }
    }

    /** Ends playback once the clock has reached a known duration. */
    public void update() {
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET && getCurrentPosition() >= duration) {
            stopClock();
            basePositionMs = duration;
            setState(4);
        }
    }

    /** Sends the current state to the listeners again. */
    public void sync() {
        for (p0.W_2 listener : listeners) {
            listener.C(playbackState);
        }
    }

    public void updateState() {
        update();
    }

    public void commit() {
        update();
    }

    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = basePositionMs;
        if (clockStartMs >= 0) {
            position += (long) ((SystemClock.elapsedRealtime() - clockStartMs) * speed);
        }
        long duration = getDuration();
        return duration != TIME_UNSET ? Math.min(position, duration) : position;
    }

    public long o0() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return timeline.isEmpty() || timeline.durationUs == TIME_UNSET ? TIME_UNSET : timeline.durationUs / 1000;
    }

    public long S() {
        return getDuration();
    }

    @Override
    public long getMaxSeekPosition() {
        return 3000;
    }

    public void seekTo(int command, long positionMs) {
        performSeek(getCurrentMediaItemIndex(), command, positionMs, false);
    }

    public void B0(int command, long positionMs) {
        seekTo(command, positionMs);
    }

    @Override
    public void performSeek(int windowIndex, int seekCommand, long positionMs, boolean repeat) {
        if (seekCommand == 4) {
            stopPlayback();
            return;
        }
        if (windowIndex >= 0 && windowIndex < sources.size() && sources.get(windowIndex) != source) {
            select(sources.get(windowIndex));
            prepare();
        }
        boolean playing = isPlaying();
        stopClock();
        long duration = getDuration();
        long target = positionMs == TIME_UNSET ? 0 : Math.max(0, positionMs);
        basePositionMs = duration != TIME_UNSET ? Math.min(target, duration) : target;
        if (playbackState == 4 && basePositionMs < duration) {
            playbackState = 3;
        }
        clockChanged(playing);
    }

    public void seekToNext() {
        seekToNextMediaItem();
    }

    public void seekToPrevious() {
        // ExoPlayer steps back an item only when the position is within its max-seek-to-previous
        // limit, and otherwise restarts the current item; this stub always steps back when a
        // previous item exists.
        if (hasPreviousMediaItem()) {
            performSeek(getCurrentMediaItemIndex() - 1, 6, TIME_UNSET, false);
        } else {
            performSeek(getCurrentMediaItemIndex(), 6, 0, false);
        }
    }

    public boolean L() {
        return hasPreviousMediaItem();
    }

    public void n0() {
        seekToPreviousMediaItem();
    }

    public boolean y() {
        return hasNextMediaItem();
    }

    public void c0() {
        seekToNextMediaItem();
    }

    private void stopPlayback() {
        loadGeneration++;
        stopClock();
        boolean wasPlaying = false;
        if (playbackState != 1) {
            playbackState = 1;
            for (p0.W_2 listener : listeners) {
                listener.C(1);
            }
            notifyState(wasPlaying);
        }
    }

    public void X0() {
        stop();
    }

    public void release() {
        stopPlayback();
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    public void R0() {
        release();
    }

    public void releaseAll() {
        release();
        sources.clear();
        source = null;
    }

    public void s0() {
        clearMediaItems();
    }

    @Override
    public void reset() {
        stopPlayback();
    }

    @Override
    public void onFirstListenerAdded() {
    }

    @Override
    public void onLastListenerRemoved() {
    }

    // Timeline

    @Override
    public Handle getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return Math.max(0, sources.indexOf(source));
    }

    @Override
    public int getRepeatMode() {
        // Always 0 in this stub; ExoPlayer returns whatever setRepeatMode last set.
        return 0;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        // Always false here; ExoPlayer returns the value setShuffleModeEnabled last set.
        return false;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return 0;
    }

    @Override
    public long getSeekForwardIncrement() {
        return 15000;
    }

    @Override
    public long getSeekBackIncrement() {
        return 5000;
    }

    @Override
    public p0.U_2 getAvailableCommands() {
        // Every command is reported in every state; ExoPlayer leaves out commands that don't apply
        // at the moment, such as seeking to a next item when there is none.
        return new p0.U_2(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32);
    }

    @Override
    public boolean hasNextMediaItem() {
        return getCurrentMediaItemIndex() + 1 < sources.size();
    }

    @Override
    public boolean hasPreviousMediaItem() {
        return source != null && getCurrentMediaItemIndex() > 0;
    }

    @Override
    public void seekToNextMediaItem() {
        if (hasNextMediaItem()) {
            performSeek(getCurrentMediaItemIndex() + 1, 8, TIME_UNSET, false);
        }
    }

    @Override
    public void seekToPreviousMediaItem() {
        if (hasPreviousMediaItem()) {
            performSeek(getCurrentMediaItemIndex() - 1, 6, TIME_UNSET, false);
        }
    }

    @Override
    public void seekToItemAt(int mediaItemIndex, long positionMs) {
        performSeek(mediaItemIndex, 10, positionMs, false);
    }

    // Audio and video

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public int N0() {
        return audioSessionId;
    }

    public void setAudioAttributes(Provider attributes, boolean handleAudioFocus) {
        // Only the attributes are stored and handleAudioFocus is ignored, whereas ExoPlayer
        // requests and abandons audio focus when it is true.
        audioAttributes = attributes;
    }

    @Override
    public void setAudioAttributesInternal(Provider attributes, boolean handleAudioFocus) {
        setAudioAttributes(attributes, handleAudioFocus);
    }

    public void E0(p0.e_2 attributes, boolean handleAudioFocus) {
        setAudioAttributes(attributes, handleAudioFocus);
    }

    public void setHandleAudioBecomingNoisy(boolean handle) {
        // Only kept as a flag; ExoPlayer pauses playback when audio becomes noisy, such as when
        // headphones are unplugged.
        handleAudioBecomingNoisy = handle;
    }

    public void T0(boolean handle) {
        setHandleAudioBecomingNoisy(handle);
    }

    public void setVisualsEnabled(boolean enabled) {
        visualsEnabled = enabled;
    }

    public void setPlaybackSpeed(float newSpeed) {
        boolean playing = isPlaying();
        stopClock();
        // A zero or negative speed falls back to 1 here, and listeners get no parameters-changed
        // callback; Media3 rejects a non-positive speed and notifies listeners of a change.
        speed = newSpeed > 0 ? newSpeed : 1f;
        clockChanged(playing);
    }

    public void setVolume(float newVolume) {
        volume = Math.max(0f, Math.min(1f, newVolume));
        for (p0.W_2 listener : listeners) {
            listener.A(volume);
        }
    }

    @Override
    public float readVolume() {
        return volume;
    }

    /** No video is decoded, so there is no video size to refresh. */
    public void refreshVideoSize() {
    }

    public void V0() {
        refreshVideoSize();
    }

    /** The video format: none, as nothing is decoded. */
    public format.Format P0() {
        return null;
    }

    @Override
    public clock.PlayerTimer getPlayerTimer() {
        return clock.PlayerTimer.DEFAULT;
    }

    @Override
    public volume.VolumeProvider getVolumeProvider() {
        return null;
    }

    @Override
    public Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public Context getContext() {
        return context;
    }
}
