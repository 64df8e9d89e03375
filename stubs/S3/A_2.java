// Stand-in for Play services Preconditions.checkNotNull under its R8 name.
package S3;

public final class A_2 {
    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
