// Stand-in for Media3 ExoPlayerImpl.ComponentListener: the renderer listener that updates its player.
package player;

public class ComponentListener implements video.VideoListener {
    public final PlayerImpl player;

    public ComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
