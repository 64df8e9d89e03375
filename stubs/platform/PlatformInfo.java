// Stand-in for the Play services instant-app check.
package platform;

import android.content.Context;

public final class PlatformInfo {
    public static boolean hasFeature(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
