// Stand-in for Firebase In-App Messaging's TestDeviceHelper: fresh-install and test-device state.
package app.inapp;

public class InstallTracker {
    public final Analytics analytics;
    public boolean freshInstall;
    public boolean testDevice;
    public int fetchCount;

    public InstallTracker(Analytics analytics) {
        this.analytics = analytics;
        this.freshInstall = analytics.prefs.getBoolean("fresh_install", true);
        this.testDevice = analytics.prefs.getBoolean("test_device", false);
    }
}
