// Stand-in for Guava Ints.toArray: hands on to com.google.common.primitives.Ints.
package primitives;

import com.google.common.primitives.Ints;

import java.util.Collection;

public final class IntArrays {
    public static int[] toArray(Collection<? extends Number> values) {
        return Ints.toArray(values);
    }
}
