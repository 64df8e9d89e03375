// Stand-in for AndroidX ContextCompat.getSystemService under a renamed name.
package services;

import android.content.Context;

public final class ServiceLocator {
    public static <T> T get(Context context, Class<T> serviceClass) {
        // ContextCompat maps the class to a service name below API 23, while this always calls the
        // API 23 Context method.
        return context.getSystemService(serviceClass);
    }
}
