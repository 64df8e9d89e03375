// Stand-in for Guava Preconditions (checkNotNull, checkArgument): hands on to com.google.common.base.Preconditions.
package base;

import com.google.common.base.Preconditions;

public final class Require {
    public static <T> T notNull(T reference, Object name) {
        return Preconditions.checkNotNull(reference, name);
    }

    public static void argument(Object message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
