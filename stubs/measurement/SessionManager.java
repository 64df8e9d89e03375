// Stand-in for the Play services measurement session tracker: its runtime, session preferences and event logger.
package measurement;

import app.consent.AppLogger;
import app.consent.ConsentManager;

public class SessionManager {
    public final ConsentManager host;
    private final SessionState sessionState;
    private final EventLogger eventLogger;

    public SessionManager(ConsentManager host) {
        this.host = host;
        this.sessionState = new SessionState(host.session);
        this.eventLogger = new EventLogger(host);
    }

    public void ensureInitialized() {
        ConsentManager.checkComponent(this.host.eventController);
    }

    public SessionState getSessionState() {
        return this.sessionState;
    }

    public AppLogger getLogger() {
        return this.host.appLogger;
    }

    public EventLogger getEventLogger() {
        return this.eventLogger;
    }

    // Events are written through at once, so no session events wait to be flushed.
    public void flushSessions() {
    }
}
