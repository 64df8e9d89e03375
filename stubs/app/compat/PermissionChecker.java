// Stand-in for AndroidX ContextCompat.checkSelfPermission under a renamed name.
package app.compat;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    public static int check(Context context, String permission) {
        // No null check, unlike ContextCompat.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
