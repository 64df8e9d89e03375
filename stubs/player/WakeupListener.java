// Stand-in for Media3 Renderer.WakeupListener: wakes the playback thread of its owner.
package player;

public class WakeupListener {
    public final Owner owner;

    public WakeupListener(android.os.Handler playbackHandler) {
        this.owner = new Owner(playbackHandler);
    }

    /** Media3 ExoPlayerImplInternal: the playback thread handler. */
    public static class Owner {
        public final android.os.Handler playbackHandler;

        public Owner(android.os.Handler playbackHandler) {
            this.playbackHandler = playbackHandler;
        }
    }
}
