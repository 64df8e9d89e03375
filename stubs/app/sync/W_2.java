// Stand-in for Media3 ExoPlayer built from ExoPlayer.Builder (the same player as app.sync.Builder).
package app.sync;

public class W_2 extends Builder {
    public W_2(x0.m_2 config) {
        super(config.context);
    }
}
