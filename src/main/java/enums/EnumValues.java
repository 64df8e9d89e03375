// R8 enum unboxing: an unboxed enum constant is the int ordinal + 1.
package enums;

public final class EnumValues {
    // The unboxed constants of an enum with count values.
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // Constants are 1-based, so values(3) returns {1, 2, 3}, and a count of 0 gives an
            // empty array.
            values[i] = i + 1;
        }
        return values;
    }

    // The value an unboxed constant stands for (its ordinal).
    public static int toValue(int constant) {
        // For example, toValue(3) returns 2. It undoes what values builds.
        return constant - 1;
    }
}
