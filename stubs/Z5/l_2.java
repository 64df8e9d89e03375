// Stand-in for Guava Preconditions (r = checkState): hands on to com.google.common.base.Preconditions.
package Z5;

import com.google.common.base.Preconditions;

public final class l_2 {
    public static void r(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
