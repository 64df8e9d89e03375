// Stand-in for AndroidX HandlerCompat.createAsync under a renamed name.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        // This requires API 28, while HandlerCompat also supports older releases.
        return Handler.createAsync(looper);
    }
}
