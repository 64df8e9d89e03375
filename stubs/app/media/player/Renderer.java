// Stand-in for the Media3 SimpleExoPlayer wrapper around ExoPlayerImpl (core: its surface side).
package app.media.player;

public class Renderer {
    public final PlayerCore core = new PlayerCore();

    public void verifyThread() {
        core.checkThread();
    }
}
