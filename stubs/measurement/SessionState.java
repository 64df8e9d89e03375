// Stand-in for the Play services measurement session state: the session values of the measurement preferences.
package measurement;

import app.consent.Session;

public class SessionState {
    public final Session session;
    public final Session.LongPref lastPauseTime;
    public final Session.LongPref sessionIdHolder;
    public final Session.FlagPref sessionFlag;
    public final Session.TextPref referrerHolder;

    public SessionState(Session session) {
        this.session = session;
        this.lastPauseTime = session.lastPauseTime;
        this.sessionIdHolder = session.lastSessionId;
        this.sessionFlag = session.startNewSession;
        this.referrerHolder = session.rollouts;
    }

    public boolean isNewSession(long now) {
        return this.session.isSessionExpired(now);
    }
}
