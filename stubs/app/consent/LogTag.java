// Stand-in for the Play services measurement log-safe app id: an app id written to logs.
package app.consent;

public final class LogTag {
    public final String appId;

    public LogTag(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return this.appId;
    }
}
