// Stand-in for the Play services measurement session helper: the preferences and logger it reads the session id with.
package sessions;

import app.consent.AppLogger;
import app.consent.Session;

public final class SessionHelper {
    private final Session preferences;
    private final AppLogger logger;

    public SessionHelper(Session preferences, AppLogger logger) {
        this.preferences = preferences;
        this.logger = logger;
    }

    public Session preferences() {
        return this.preferences;
    }

    public AppLogger logger() {
        return this.logger;
    }
}
