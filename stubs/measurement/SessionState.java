// Stand-in for the Play services measurement session preferences: last pause, session id, pending flag and referrer.
package measurement;

import android.content.SharedPreferences;

import app.consent.Session;

public class SessionState {
    public final Session session;
    public final LongPref lastPauseTime;
    public final LongPref sessionIdHolder;
    public final BooleanPref sessionFlag;
    public final StringPref referrerHolder;

    public SessionState(Session session) {
        this.session = session;
        this.lastPauseTime = new LongPref("last_pause_time");
        this.sessionIdHolder = new LongPref("session_id");
        this.sessionFlag = new BooleanPref("start_new_session");
        this.referrerHolder = new StringPref("non_personalized_ads");
    }

    // A new session is due once the app has been paused for longer than the session timeout.
    public boolean isNewSession(long now) {
        return now - this.lastPauseTime.get() > this.session.sessionTimeout.loadSavedPosition();
    }

    private SharedPreferences prefs() {
        return this.session.prefs;
    }

    public final class LongPref {
        final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs().getLong(this.key, 0L);
        }

        public void set(long value) {
            prefs().edit().putLong(this.key, value).apply();
        }
    }

    public final class BooleanPref {
        final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs().getBoolean(this.key, true);
        }

        public void set(boolean value) {
            prefs().edit().putBoolean(this.key, value).apply();
        }
    }

    public final class StringPref {
        final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String getString() {
            return prefs().getString(this.key, null);
        }
    }
}
