// Stand-in for the AndroidX ProfileInstaller Handler.createAsync helper.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
