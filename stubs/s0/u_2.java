// Stand-in for Media3 Util under its obfuscated names (J user agent, L content type, a_3 SDK level, W post or run).
package s0;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public class u_2 extends media.CompatUtils {
    public static final int a_3 = SDK_INT;

    public static String J(Context context, String applicationName) {
        return getUserAgent(context, applicationName);
    }

    public static int L(Uri uri) {
        return inferContentType(uri);
    }

    public static boolean W(Handler handler, Runnable runnable) {
        return postOrRun(handler, runnable);
    }
}
