// Stand-in for Media3 session PlayerWrapper: the session's view of the player (delegate: the app.sync.Builder),
// forwarding each call to it; renderer is the player's video side.
package app.dispatch2;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import app.sync.Builder;

import java.util.List;

import media.Handle;
import media.Value;

/**
 * Unlike Media3's PlayerWrapper, which hands these calls on to the player, isPlayingAd here always
 * returns false, and setShuffled and setSurface ignore their argument and change nothing, so
 * shuffle mode and the video surface never reach the player.
 */
public class Visitor extends app.pool.PlayerWrapper {
    public final app.media.player.Renderer renderer = new app.media.player.Renderer();

    public Visitor(Builder player) {
        super(5, player);
    }

    public Builder player() {
        return (Builder) delegate;
    }

    public void verifyState() {
        player().verifyThread();
    }

    public void ensureReady() {
        verifyState();
    }

    public void setPlaying(boolean playing) {
        player().setPlayWhenReady(playing);
    }

    public void setShuffled(boolean shuffled) {
    }

    public void setSpeed(float speed) {
        player().setPlaybackSpeed(speed);
    }

    public void applyState(app.media.State state) {
        player().setPlaybackSpeed(state.rate);
    }

    public void increaseVolume() {
        player().setVolume(player().readVolume() + 0.1f);
    }

    public void decreaseVolume() {
        player().setVolume(player().readVolume() - 0.1f);
    }

    public void prepare() {
        player().prepare();
    }

    public void seekToDefaultPosition() {
        player().seekTo(4, 0);
    }

    public void seekToNext() {
        player().seekToNext();
    }

    public void seekToPrevious() {
        player().seekToPrevious();
    }

    public void setAll(List items) {
        player().setMediaItems(items, 0, Builder.TIME_UNSET);
    }

    public void insertAll(int index, List items) {
        player().insertMediaItems(index, items);
    }

    public void removeAt(int index) {
        player().removeMediaItems(index, index + 1);
    }

    public void removeRange(int fromIndex, int toIndex) {
        player().removeMediaItems(fromIndex, toIndex);
    }

    public void replaceRange(int fromIndex, int toIndex, List items) {
        player().replaceMediaItems(fromIndex, toIndex, items);
    }

    public void replaceAt(int index, media.Value item) {
        player().replaceMediaItems(index, index + 1, java.util.Collections.singletonList(item));
    }

    public void selectAt(int index) {
        player().seekToItemAt(index, Builder.TIME_UNSET);
    }

    public void setSurface(Surface surface) {
    }

    public source.MediaSourceBase getSource() {
        return player().getSource();
    }

    @Override
    public void performSeek(int windowIndex, int seekCommand, long positionMs, boolean repeat) {
        player().performSeek(windowIndex, seekCommand, positionMs, repeat);
    }

    @Override
    public void reset() {
        player().reset();
    }

    @Override
    public void onFirstListenerAdded() {
    }

    @Override
    public void onLastListenerRemoved() {
    }

    @Override
    public Handle getCurrentTimeline() {
        return player().getCurrentTimeline();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return player().getCurrentMediaItemIndex();
    }

    @Override
    public int getRepeatMode() {
        return player().getRepeatMode();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return player().getShuffleModeEnabled();
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        player().setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return player().getPlayWhenReady();
    }

    @Override
    public int getPlaybackState() {
        return player().getPlaybackState();
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return player().getPlaybackSuppressionReason();
    }

    @Override
    public long getCurrentPosition() {
        return player().getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player().getDuration();
    }

    @Override
    public long getSeekForwardIncrement() {
        return player().getSeekForwardIncrement();
    }

    @Override
    public long getSeekBackIncrement() {
        return player().getSeekBackIncrement();
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        player().removeMediaItems(fromIndex, toIndex);
    }

    @Override
    public p0.U_2 getAvailableCommands() {
        return player().getAvailableCommands();
    }

    @Override
    public long getMaxSeekPosition() {
        return player().getMaxSeekPosition();
    }

    @Override
    public void setMediaItems(List items, int startIndex, long startPositionMs) {
        player().setMediaItems(items, startIndex, startPositionMs);
    }

    @Override
    public void appendMediaItems(List items) {
        player().appendMediaItems(items);
    }

    @Override
    public void setMediaItem(Value item, long positionMs) {
        player().setMediaItem(item, positionMs);
    }

    @Override
    public Looper getApplicationLooper() {
        return player().getApplicationLooper();
    }

    @Override
    public Context getContext() {
        return player().getContext();
    }

    @Override
    public clock.PlayerTimer getPlayerTimer() {
        return player().getPlayerTimer();
    }

    @Override
    public volume.VolumeProvider getVolumeProvider() {
        return null;
    }
}
