// Stand-in for the Play services measurement config: flags read through their CachedFlag, booleans from the manifest.
package app.consent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppConfig {
    public final Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    // A boolean from the application's manifest meta-data, or null when it is not set there.
    public Boolean getFlag(String key) {
        try {
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            return Boolean.valueOf(metaData.getBoolean(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean isEnabled(String appId, CachedFlag flag) {
        return getBooleanFlag(appId, flag);
    }

    public boolean getFlag(String appId, CachedFlag flag) {
        return getBooleanFlag(appId, flag);
    }

    public boolean getBooleanFlag(String appId, CachedFlag flag) {
        return ((Boolean) flag.resolve(null)).booleanValue();
    }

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
