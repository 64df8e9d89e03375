// Stand-in for the Play services measurement config: flags read through their CachedFlag, settings from the manifest's meta-data.
package app.consent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import measurement.State;

public class AppConfig {
    public final Object runtime;
    public final Context context;
    public final String debugAppKey = "debug.firebase.analytics.app";

    public AppConfig(ConsentManager runtime) {
        this.runtime = runtime;
        this.context = runtime.context;
    }

    public AppLogger logger() {
        return ((ConsentManager) this.runtime).logger;
    }

    public Bundle getMetadata() {
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                logger().error.log("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo info = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            logger().error.log(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    // A boolean from the manifest's meta-data, or null when it is not set there.
    public Boolean getFlag(String key) {
        Bundle metaData = getMetadata();
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        return Boolean.valueOf(metaData.getBoolean(key));
    }

    // A consent default from the manifest: true granted, false denied, "eu_consent_policy" (where allowed) policy, else unset.
    public State getConsentState(String key, boolean allowPolicy) {
        Bundle metaData = getMetadata();
        Object value = metaData == null ? null : metaData.get(key);
        if (value instanceof Boolean) {
            return ((Boolean) value) ? State.GRANTED : State.DENIED;
        }
        if (value instanceof String) {
            String text = (String) value;
            if (allowPolicy && text.equals("eu_consent_policy")) {
                return State.POLICY;
            }
            if (text.equals("granted") || text.equals("true")) {
                return State.GRANTED;
            }
            if (text.equals("denied") || text.equals("false")) {
                return State.DENIED;
            }
        }
        return State.UNINITIALIZED;
    }

    // The receiver and service checks always apply to this app.
    public boolean isBypassed() {
        return false;
    }

    public boolean isEnabled(String appId, CachedFlag flag) {
        return getBooleanFlag(appId, flag);
    }

    public boolean getFlag(String appId, CachedFlag flag) {
        return getBooleanFlag(appId, flag);
    }

    /**
     * Always resolves with null whatever the appId, whereas the Play services measurement config
     * first reads a per-app override value.
     */
    public boolean getBooleanFlag(String appId, CachedFlag flag) {
        return ((Boolean) flag.resolve(null)).booleanValue();
    }

    /**
     * The same here: appId is ignored and no per-app override is read.
     */
    public String getStringFlag(String appId, CachedFlag flag) {
        return (String) flag.resolve(null);
    }

    public long getLongFlag(String appId, CachedFlag flag) {
        return ((Number) flag.resolve(null)).longValue();
    }

    public int getIntFlag(String appId, CachedFlag flag) {
        return ((Number) flag.resolve(null)).intValue();
    }

    public int getIntValue(String appId, CachedFlag flag) {
        return getIntFlag(appId, flag);
    }

    public double getDoubleFlag(String appId, CachedFlag flag) {
        return ((Number) flag.resolve(null)).doubleValue();
    }
}
