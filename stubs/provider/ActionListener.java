// Stand-in for a dependency-injection module holding the main-thread Handler.
package provider;

import android.os.Handler;
import android.os.Looper;

public final class ActionListener {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
