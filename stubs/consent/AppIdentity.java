// Stand-in for the Play services measurement app identity: package, installer, version and app ids, filled in by the runtime's start-up.
package consent;

import java.util.List;

import app.consent.AppLogger;
import app.consent.ConsentManager;
import app.consent.EventProcessor;

public class AppIdentity {
    public final Object runtime;
    public boolean initialized;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long installTime;
    public long createdAt;
    public long resetTime;
    public String sessionTag;
    public String googleAppId;
    public String adMobAppId;
    public List safelistedEvents;
    public int platformFlag;

    public AppIdentity(ConsentManager runtime) {
        this.runtime = runtime;
        runtime.componentCount++;
    }

    // The identity's fields are set by the start-up task, which then marks it initialized.
    public void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public AppLogger logger() {
        return ((ConsentManager) this.runtime).logger;
    }

    public EventProcessor utils() {
        return ((ConsentManager) this.runtime).utils;
    }

    // Measurement names an app by its package.
    public String getAppId() {
        checkInitialized();
        return this.packageName;
    }

    public String getDebugAppName() {
        checkInitialized();
        return this.packageName;
    }

    public String getGoogleAppId() {
        checkInitialized();
        return this.googleAppId;
    }

    public void reset() {
        this.resetTime = ((ConsentManager) this.runtime).clock.currentTimeMillis();
        logger().verbose.log(this.sessionTag, "Identity reset for session tag");
    }
}
