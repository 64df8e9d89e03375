// Stand-in for Media3 DefaultBandwidthMeter.Builder.
package drmsession;

import android.content.Context;

public class DrmSessionBuilder {
    /**
     * Ignores the context, which Media3's builder uses for network-based bandwidth estimates.
     */
    public DrmSessionBuilder(Context context) {
    }

    public app.compat.DrmConfig build() {
        return new app.compat.DrmConfig();
    }
}
