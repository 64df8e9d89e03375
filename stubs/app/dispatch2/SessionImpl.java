// Stand-in for Media3 MediaSessionImpl: the session's player, player info, listener and legacy stub; answers
// controller requests (lookup, resolve, prepare) and dispatches their messages.
package app.dispatch2;

public class SessionImpl {
    public final LegacyStub legacyStub;
    public SessionPlayer player;
    public Visitor visitor;
    public Object playerInfo;
    public Object playerState;
    public app.sync.PlayerListener playerListener;
    public boolean closed;
    public final java.util.List<Envelope> dispatched = new java.util.ArrayList<>();

    public SessionImpl(LegacyStub legacyStub) {
        this.legacyStub = legacyStub;
    }

    public Boolean isReady() {
        return player != null && player.getPlaybackState() == 3;
    }

    public void applyPlayerState(Object state) {
        playerState = state;
    }

    public boolean isClosed() {
        return closed;
    }

    public void dispatch(Envelope controller) {
        dispatched.add(controller);
    }

    /** The current media item of the session player for a controller. */
    public Object lookup(EvaluationScope controller) {
        return player == null ? null : player.getSource();
    }

    public Object resolve(EvaluationScope controller, Object key) {
        return key;
    }

    public void prepare(EvaluationScope controller) {
        if (player != null) {
            player.prepare();
        }
    }
}
