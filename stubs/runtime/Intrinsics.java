// Stand-in for Kotlin Intrinsics: hands on to kotlin.jvm.internal.Intrinsics.
package runtime;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
