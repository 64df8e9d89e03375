// Stand-in for AndroidX ContextCompat under its obfuscated name: a() is checkSelfPermission.
package H;

import android.content.Context;
import android.os.Process;

public final class f_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
