// Stand-in for Guava Preconditions.checkNotNull with a message: hands on to com.google.common.base.Preconditions.
package checks;

import com.google.common.base.Preconditions;

public final class Args {
    public static <T> T requireNonNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
