// Stand-in for Media3 ExoPlayerImpl (the same player as app.sync.Builder).
package app.sync;

public class SimplePlayer extends Builder {
    public SimplePlayer(PlayerConfig config, Object wrappingPlayer) {
        super(config.context);
    }
}
