// Stand-in for AndroidX ContextCompat.checkSelfPermission under a renamed name.
package permissions;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
