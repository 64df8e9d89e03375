// Stand-in for the Play services measurement health monitor: counted samples kept in the measurement preferences.
package dispatch;

import app.consent.Session;

public final class Settings {
    public Session preferences;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long maxCount;
}
