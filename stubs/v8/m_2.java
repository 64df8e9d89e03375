// Stand-in for a Play services measurement long preference: one long kept under its key.
package v8;

import android.content.SharedPreferences;

public final class m_2 {
    public final SharedPreferences prefs;
    public final String key;

    public m_2(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long k() {
        return this.prefs.getLong(this.key, 0L);
    }

    public void l(long value) {
        this.prefs.edit().putLong(this.key, value).apply();
    }
}
