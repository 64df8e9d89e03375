// Stand-in for Media3 MediaSessionImpl.PlayerListener: ties the session to its player.
package app.sync;

public class PlayerListener {
    public final app.dispatch2.SessionImpl session;
    public final app.dispatch2.SessionPlayer player;

    public PlayerListener(app.dispatch2.SessionImpl session, app.dispatch2.SessionPlayer player) {
        this.session = session;
        this.player = player;
    }
}
