// Stand-in for Media3 Player: the calls the given base player (app.pool.PlayerWrapper) makes on the player it is.
package media;

import android.content.Context;
import android.os.Looper;

public interface Player {
    Handle getCurrentTimeline();

    int getCurrentMediaItemIndex();

    int getRepeatMode();

    boolean getShuffleModeEnabled();

    boolean isPlayingAd();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    long getCurrentPosition();

    long getDuration();

    long getContentDuration();

    long getSeekForwardIncrement();

    long getSeekBackIncrement();

    void removeMediaItems(int fromIndex, int toIndex);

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

    p0.U_2 getAvailableCommands();

    long getMaxSeekPosition();

    void setMediaItems(java.util.List mediaItems, int startIndex, long startPositionMs);

    void appendMediaItems(java.util.List mediaItems);

    volume.VolumeProvider getVolumeProvider();
}
