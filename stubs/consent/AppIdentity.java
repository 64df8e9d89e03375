// Stand-in for the Play services measurement app identity: measurement names an app by its package.
package consent;

public class AppIdentity {
    public final String packageName;

    public AppIdentity(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return this.packageName;
    }
}
