// Stand-in for Media3 BasePlayer as the screens see it (implemented by the stand-in player app.sync.Builder).
package players;

public interface AbstractPlayer {
    boolean isPlaying();

    boolean hasNextMediaItem();

    boolean hasPreviousMediaItem();
}
