// Stand-in for Media3 session PlayerWrapper (the same class as app.dispatch2.Visitor): player listeners, and the
// player info and state the session publishes.
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/**
 * addListener only keeps listeners in sessionListeners, where Media3's PlayerWrapper registers
 * them on the player; buildPlayerInfo gives four numbers, not a full PlayerInfo.
 */
public class SessionPlayer extends Visitor {
    public final List<app.sync.PlayerListener> sessionListeners = new ArrayList<>();

    public SessionPlayer(app.sync.Builder player) {
        super(player);
    }

    public void addListener(app.sync.PlayerListener listener) {
        sessionListeners.add(listener);
    }

    /** The player info a session sends to controllers: state, play-when-ready, position, duration. */
    public long[] buildPlayerInfo() {
        return new long[] {getPlaybackState(), getPlayWhenReady() ? 1 : 0, getCurrentPosition(), getDuration()};
    }

    public int getState() {
        return getPlaybackState();
    }
}
