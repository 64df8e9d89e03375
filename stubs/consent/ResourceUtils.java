// Stand-in for the Play services resource helper: the package the app's resources are looked up in.
package consent;

import android.content.Context;

public final class ResourceUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
