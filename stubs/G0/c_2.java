// Stand-in for Media3 DefaultBandwidthMeter.Builder (c = build).
package G0;

import android.content.Context;

public class c_2 {
    /**
     * Ignores the context, which Media3's Builder keeps to pick initial bitrate estimates.
     */
    public c_2(Context context) {
    }

    public R0.h_2 c() {
        return new R0.h_2();
    }
}
