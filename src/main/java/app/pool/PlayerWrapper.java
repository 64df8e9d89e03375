/*
 * A base player class whose behaviour depends on an int kind fixed at construction and a single
 * delegate object whose type follows from it: an identity set for kind 2, a Window for kind 5, an
 * adapter for kind 7, a ConsentManager for kind 4, a 20-slot key deque by default, or any object
 * passed in. Each method casts the delegate to the type it needs, so it only works on instances
 * whose delegate has that type. Navigation methods read the timeline, current index, repeat mode
 * and shuffle flag, then route most seeks through performSeek, which does nothing here.
 */
package app.pool;

import loader.MessageSender;
import loader.EvaluationScope;
import loader.MessageTarget;
import loader.PlayerMessage;

import check.Preconditions;

import collect.Mapper;

import wrap.WrappedAdapter;

import util.HexDigits;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.ads.od;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import app.consent.AppLogger;
import app.consent.Session;
import app.consent.TaskExecutor;
import app.consent.Controller;
import app.consent.EventProcessor;
import app.consent.ConsentManager;

import media.Value;
import media.Player;
import media.Window;
import media.Handle;
import media.Provider;

import compat.CompatUtils;

import app.sync.Builder;

public abstract class PlayerWrapper implements EvaluationScope, Controller, Player {
    public final int kind;
    public final Object delegate;

    public PlayerWrapper(int kind) {
        this.kind = kind;
        // The type of the delegate depends on the kind.
        switch (kind) {
            case 2:
                // Membership is by reference, so distinct listeners that are equal by equals() are
                // counted separately.
                delegate = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            case 5:
                // This one object is passed as the out-parameter to every timeline.getWindow call
                // below.
                delegate = new Window();
                return;
            case 7:
                delegate = new adapter.Adapter(8, this);
                return;
            default:
                char[] cs = HexDigits.digits;
                // Reached by kind 0, which KeyProvider uses; offerKey keeps this deque at 20 keys
                // or fewer.
                delegate = new ArrayDeque(20);
                return;
        }
    }

    /**
     * Takes the delegate as given, so its type must fit the casts in whichever methods are later
     * called.
     */
    public PlayerWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The session, event-processor, executor, logger, timer, volume and context getters read their
     * fields from this manager; a null one is rejected before assignment.
     */
    public PlayerWrapper(ConsentManager player) {
        this.kind = 4;
        Preconditions.checkNotNull(player);
        this.delegate = player;
    }

    @Override
    public long getContentDuration() {
        Handle timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            // An empty timeline yields this sentinel; otherwise the current window's durationUs
            // goes through CompatUtils.toMillis.
            return -9223372036854775807L;
        } else {
            return CompatUtils.toMillis(timeline.getWindow(getCurrentMediaItemIndex(), (Window) delegate, 0L).durationUs);
        }
    }

    /**
     * Empty hook that stop, seekInternal, seekToNeighbor, seekToPreviousMediaItem and kind-5
     * seekToItemAt all call, so those seeks have no effect unless a subclass overrides it.
     */
    public void performSeek(int windowIndex, int seekCommand, long positionMs, boolean isSource) {
    }

    public void seekInternal(int seekCommand, long position) {
        performSeek(getCurrentMediaItemIndex(), seekCommand, position, false);
    }

    public void seekToIndex(int windowIndex) {
        ((Builder) delegate).performSeek(windowIndex, 10, -9223372036854775807L, false);
    }

    public void seekToNeighbor(int seekCommand) {
        Handle timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return;
        }
        int currentIndex = getCurrentMediaItemIndex();
        int repeatMode = getRepeatMode();
        // Repeat mode 1 is passed as 0, so the neighbor lookup never sees that mode; a result of
        // -1 means there is no neighbor and nothing happens.
        int adjacentIndex = timeline.getNextWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled());
        if (adjacentIndex == -1) {
            return;
        }
        if (adjacentIndex == getCurrentMediaItemIndex()) {
            // When the neighbor is the current item itself, the final flag is true, marking a seek
            // that stays on the same index.
            performSeek(getCurrentMediaItemIndex(), seekCommand, -9223372036854775807L, true);
        } else {
            performSeek(adjacentIndex, seekCommand, -9223372036854775807L, false);
        }
    }

    public void setAudioAttributesInternal(Provider attributes, boolean isRequired) {
        ((Builder) delegate).setAudioAttributesInternal(attributes, isRequired);
    }

    @Override
    public void setMediaItem(Value mediaItem, long position) {
        // Kind 5 holds a Window rather than a Builder, so the item is wrapped in a one-element
        // list and set from index 0.
        switch (kind) {
            case 5:
                setMediaItems(Mapper.toList(mediaItem), 0, position);
                return;
            default:
                ((Builder) delegate).setMediaItem(mediaItem, position);
                return;
        }
    }

    /**
     * Needs the kind-2 set. The hooks fire only on transitions: onFirstListenerAdded when the set
     * was empty before the add (size 0 to 1), and onLastListenerRemoved when a removal succeeds at
     * size 1. Removing an absent listener fires nothing.
     */
    public void setListenerRegistered(Object listener, boolean registered) {
        Set listeners = (Set) delegate;
        int oldSize = listeners.size();
        if (registered) {
            listeners.add(listener);
            if (oldSize == 0) {
                onFirstListenerAdded();
                return;
            }
            return;
        }
        if (listeners.remove(listener) && oldSize == 1) {
            onLastListenerRemoved();
        }
    }

    @Override
    public void stop() {
        // Stop is a seek with command 4 at the sentinel position, so its effect rests entirely on
        // performSeek.
        performSeek(getCurrentMediaItemIndex(), 4, -9223372036854775807L, false);
    }

    public WrappedAdapter getWrappedAdapter() {
        return od.a.a((adapter.Adapter) delegate);
    }

    public Session getAudioSession() {
        Session audioSink = ((ConsentManager) delegate).session;
        ConsentManager.checkComponent(audioSink);
        return audioSink;
    }

    public EventProcessor getTextOutput() {
        EventProcessor textOutput = ((ConsentManager) delegate).eventProcessor;
        ConsentManager.checkComponent(textOutput);
        return textOutput;
    }

    @Override
    public boolean isCommandAvailable(int command) {
        return getAvailableCommands().contains(command);
    }

    public void flushOutput() {
        TaskExecutor videoOutput = ((ConsentManager) delegate).taskExecutor;
        ConsentManager.checkService(videoOutput);
        videoOutput.flush();
    }

    @Override
    public boolean hasNextMediaItem() {
        Handle timeline = getCurrentTimeline();
        boolean hasNext;
        if (timeline.isEmpty()) {
            hasNext = false;
        } else {
            int mediaItemIndex = getCurrentMediaItemIndex();
            int repeatMode = getRepeatMode();
            // Uses the same repeat-mode mapping as seekToNeighbor, so both agree on whether a next
            // item exists.
            hasNext = timeline.getNextWindowIndex(mediaItemIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled()) != -1;
        }
        return hasNext;
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        Handle timeline = getCurrentTimeline();
        // Checking for an empty timeline first keeps getWindow from being called on an empty
        // timeline.
        return !timeline.isEmpty() && timeline.getWindow(getCurrentMediaItemIndex(), (Window) delegate, 0L).live;
    }

    @Override
    public Looper getApplicationLooper() {
        return ((Builder) delegate).getApplicationLooper();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void addMediaItem(Value mediaItem) {
        // As in setMediaItem, kind 5 appends a one-element list; other kinds forward to the
        // Builder.
        switch (kind) {
            case 5:
                appendMediaItems(Mapper.toList(mediaItem));
                return;
            default:
                ((Builder) delegate).addMediaItem(mediaItem);
                return;
        }
    }

    @Override
    public Context getContext() {
        return ((ConsentManager) delegate).context;
    }

    public void reset() {
    }

    /**
     * setListenerRegistered calls this on the empty-to-nonempty change; subclasses override it.
     */
    public void onFirstListenerAdded() {
    }

    public void onLastListenerRemoved() {
    }

    @Override
    public void seekToPreviousMediaItem() {
        // Does nothing on an empty timeline or during an ad. With a previous item, it seeks there
        // with command 9, or re-seeks the current index with the flag set if the lookup returns
        // it. Without one, only a dynamic live item is re-seeked, at the sentinel position.
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return;
        }
        if (hasPreviousMediaItem()) {
            Handle timeline = getCurrentTimeline();
            if (timeline.isEmpty()) {
                return;
            }
            int currentIndex = getCurrentMediaItemIndex();
            int repeatMode = getRepeatMode();
            int previousIndex = timeline.getPreviousWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled());
            if (previousIndex == -1) {
                return;
            }
            if (previousIndex == getCurrentMediaItemIndex()) {
                performSeek(getCurrentMediaItemIndex(), 9, -9223372036854775807L, true);
            } else {
                performSeek(previousIndex, 9, -9223372036854775807L, false);
            }
        } else if (isCurrentMediaItemDynamic() && isCurrentMediaItemLive()) {
            performSeek(getCurrentMediaItemIndex(), 9, -9223372036854775807L, false);
        }
    }

    @Override
    public clock.PlayerTimer getPlayerTimer() {
        return ((ConsentManager) delegate).playerTimer;
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void seekForward() {
        long increment = getSeekForwardIncrement();
        long target = getCurrentPosition() + increment;
        // For example, position 9000, increment 5000 and duration 12000 give a target of 14000,
        // clamped to 12000; the outer max keeps the result at least 0.
        long duration = getDuration();
        // Clamp to the duration only when it is known.
        seekInternal(12, Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L));
    }

    @Override
    public void seekBack() {
        // The increment is negated; position 3000 with a back increment of 5000 gives -2000, which
        // Math.max raises to 0.
        long increment = -getSeekBackIncrement();
        long target = getCurrentPosition() + increment;
        long duration = getDuration();
        seekInternal(11, Math.max(duration != -9223372036854775807L ? Math.min(target, duration) : target, 0L));
    }

    @Override
    public volume.VolumeProvider getVolumeProvider() {
        return ((ConsentManager) delegate).volumeProvider;
    }

    @Override
    public AppLogger getTrackGroups() {
        AppLogger trackGroupArray = ((ConsentManager) delegate).appLogger;
        ConsentManager.checkService(trackGroupArray);
        return trackGroupArray;
    }

    @Override
    public TaskExecutor getTextOutputComponent() {
        TaskExecutor trackSelector = ((ConsentManager) delegate).taskExecutor;
        ConsentManager.checkService(trackSelector);
        return trackSelector;
    }

    @Override
    public PlayerMessage createMessage(MessageTarget target) {
        return new loader.MessageImpl(2, (MessageSender) delegate);
    }

    @Override
    public void seekToPosition(long windowPositionMs) {
        seekInternal(5, windowPositionMs);
    }

    @Override
    public void seekToNextMediaItem() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            return;
        }
        boolean hasNextMediaItem = hasNextMediaItem();
        // A dynamic, non-seekable item moves on only when a next item exists. Otherwise it moves
        // on if one exists and the position is within getMaxSeekPosition, and in every other case
        // it seeks to 0 in the current item.
        if (isCurrentMediaItemDynamic() && !isCurrentMediaItemSeekable()) {
            if (hasNextMediaItem) {
                seekToNeighbor(7);
            }
        } else if (hasNextMediaItem && getCurrentPosition() <= getMaxSeekPosition()) {
            seekToNeighbor(7);
        } else {
            seekInternal(7, 0L);
        }
    }

    @Override
    public void seekToItemAt(int mediaItemIndex, long position) {
        switch (kind) {
            case 5:
                // Kind 5 has no Builder, so the seek goes through performSeek with command 10.
                performSeek(mediaItemIndex, 10, position, false);
                return;
            default:
                ((Builder) delegate).seekToItemAt(mediaItemIndex, position);
                return;
        }
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        Handle timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentMediaItemIndex(), (Window) delegate, 0L).isDynamic();
    }

    /**
     * Uses Integer.MAX_VALUE as the insertion index, beyond any real list position.
     */
    public void addMediaItems(List mediaItems) {
        ((Builder) delegate).insertMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    public void clearMediaItems() {
        // The range runs from 0 to Integer.MAX_VALUE, covering every index.
        removeMediaItems(0, Integer.MAX_VALUE);
    }

    public float readVolume() {
        return ((Builder) delegate).readVolume();
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        Handle timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentMediaItemIndex(), (Window) delegate, 0L).seekable;
    }

    /**
     * verifyThread runs before internalPlayer.update, in that order; the result is always false.
     */
    public boolean prepareIfNeeded() {
        ((Builder) delegate).verifyThread();
        ((Builder) delegate).internalPlayer.update();
        return false;
    }

    public void offerKey(Database key) {
        ArrayDeque<Database> keyPool = (ArrayDeque) delegate;
        // Keys past the twentieth are dropped and not kept, so the pool never holds more than 20;
        // ArrayKey.recycle lands here.
        if (keyPool.size() < 20) {
            keyPool.offer(key);
        }
    }

    @Override
    public boolean hasPreviousMediaItem() {
        Handle timeline = getCurrentTimeline();
        boolean hasPrevious;
        if (timeline.isEmpty()) {
            hasPrevious = false;
        } else {
            int mediaItemIndex = getCurrentMediaItemIndex();
            int repeatMode = getRepeatMode();
            // Mirrors hasNextMediaItem, with the same repeat-mode mapping, for the previous
            // direction.
            hasPrevious = timeline.getPreviousWindowIndex(mediaItemIndex, repeatMode == 1 ? 0 : repeatMode, getShuffleModeEnabled()) != -1;
        }
        return hasPrevious;
    }

    /**
     * index and index + 1 bound a single item; replaceMediaItem uses the same bounds.
     */
    public void removeMediaItem(int index) {
        ((Builder) delegate).removeMediaItems(index, index + 1);
    }

    @Override
    public boolean isPlaying() {
        // All three must hold: state 3, play-when-ready set, and suppression reason 0.
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
    }

    public void replaceMediaItem(int index, Value mediaItem) {
        Builder player = (Builder) delegate;
        player.replaceMediaItems(index, index + 1, Mapper.toList(mediaItem));
    }
}
