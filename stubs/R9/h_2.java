// Stand-in for Kotlin Intrinsics (c = checkNotNull, f = checkNotNullParameter, l = throwUninitializedPropertyAccessException): hands on to kotlin.jvm.internal.Intrinsics.
package R9;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
