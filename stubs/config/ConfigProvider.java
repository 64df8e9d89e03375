// Stand-in for Media3 DefaultBandwidthMeter.Builder (createDrmConfig = build).
package config;

import android.content.Context;

public class ConfigProvider {
    public ConfigProvider(Context context) {
    }

    public app.compat.DrmConfig createDrmConfig() {
        return new app.compat.DrmConfig();
    }
}
