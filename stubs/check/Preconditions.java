// Stand-in for Guava Preconditions.checkNotNull: hands on to com.google.common.base.Preconditions.
package check;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }
}
