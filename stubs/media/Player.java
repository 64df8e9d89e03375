// Stand-in for Media3 Player: the calls the given base player (app.pool.PlayerWrapper) makes on the player it is;
// the ones PlayerWrapper does not implement answer as an empty, idle player until a player (app.sync.Builder) overrides them.
package media;

import android.content.Context;
import android.os.Looper;

public interface Player {
    default Handle getCurrentTimeline() {
        return Handle.EMPTY;
    }

    default int getCurrentMediaItemIndex() {
        return 0;
    }

    default int getRepeatMode() {
        return 0;
    }

    default boolean getShuffleModeEnabled() {
        return false;
    }

    default boolean isPlayingAd() {
        return false;
    }

    /**
     * The default ignores the call, so getPlayWhenReady stays false. A Media3 player stores the
     * value and reports it back.
     */
    default void setPlayWhenReady(boolean playWhenReady) {
    }

    default boolean getPlayWhenReady() {
        return false;
    }

    default int getPlaybackState() {
        return 1;
    }

    default int getPlaybackSuppressionReason() {
        return 0;
    }

    default long getCurrentPosition() {
        return 0;
    }

    default long getDuration() {
        return -9223372036854775807L;
    }

    long getContentDuration();

    default long getSeekForwardIncrement() {
        return 15000;
    }

    default long getSeekBackIncrement() {
        return 5000;
    }

    default void removeMediaItems(int fromIndex, int toIndex) {
    }

    void setMediaItem(Value mediaItem, long positionMs);

    void addMediaItem(Value mediaItem);

    void stop();

    boolean isCommandAvailable(int command);

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();

    boolean isCurrentMediaItemLive();

    boolean isCurrentMediaItemDynamic();

    boolean isCurrentMediaItemSeekable();

    Looper getApplicationLooper();

    Context getContext();

    void play();

    void pause();

    void seekForward();

    void seekBack();

    void seekToPosition(long positionMs);

    void seekToItemAt(int mediaItemIndex, long positionMs);

    void seekToPreviousMediaItem();

    void seekToNextMediaItem();

    boolean isPlaying();

    clock.PlayerTimer getPlayerTimer();

    default p0.U_2 getAvailableCommands() {
        return new p0.U_2();
    }

    default long getMaxSeekPosition() {
        return 3000;
    }

    default void setMediaItems(java.util.List mediaItems, int startIndex, long startPositionMs) {
    }

    default void appendMediaItems(java.util.List mediaItems) {
    }

    volume.VolumeProvider getVolumeProvider();
}
