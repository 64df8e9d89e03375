// Stand-in for AndroidX core ActivityRecreator: the hidden ActivityThread members it reaches by reflection, looked up once.
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateCompat {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field stateMap = field("mMainThread");
    public static final Field tokenMap = field("mToken");
    public static final Method performStopWithReason = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStop = method("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method primaryField = performStopWithReason;
    public static final Method fallbackField = performStop;
    /**
     * This stub looks requestRelaunchActivity up on every API level, while the AndroidX
     * ActivityRecreator looks it up only on API 26 and 27 and leaves it null elsewhere.
     */
    public static final Method recreateMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);

    private ActivityRecreateCompat() {
    }

    static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    static Method method(String name, Class<?>... types) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
