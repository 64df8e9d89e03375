// Stand-in for Gson internal ReflectionHelper: hands on to com.google.gson.internal.reflect.ReflectionHelper.
package reflection;

import access.AccessFilter;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final AccessFilter FILTER = new AccessFilter();

    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }

    public static String troubleshootingSuffix(Exception e) {
        // Gson's hint for the module system refusing access; empty for other failures.
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible";
        }
        return "";
    }
}
