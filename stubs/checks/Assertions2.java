// Stand-in for Guava Preconditions.checkNotNull with a message: hands on to com.google.common.base.Preconditions.
package checks;

import com.google.common.base.Preconditions;

public final class Assertions2 {
    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
