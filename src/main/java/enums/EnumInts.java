/*
 * Thin forwarders to EnumValues: ordinalOf maps a 1-based constant to its ordinal (1 gives 0), and
 * valuesOf lists the constants.
 */
package enums;

/** R8 enum unboxing helpers (EnumValues) under the names the installation store uses. */
public final class EnumInts {
    public static int ordinalOf(int constant) {
        return EnumValues.toValue(constant);
    }

    public static int[] valuesOf(int count) {
        return EnumValues.values(count);
    }
}
