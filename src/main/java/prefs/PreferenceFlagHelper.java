/*
 * Holds only stateless static methods.
 */
package prefs;

import extractor.SampleOutput;
import format.FormatBuilder;

/** Small shared helpers: comparing a stored flag with a value, and handing a built format to its track. */
public final class PreferenceFlagHelper {
    /**
     * Example: value null, expected "1" and want FALSE return true, because a null value counts as
     * unequal; want must be non-null.
     */
    public static boolean isEqual(String value, String expected, Boolean want) {
        return want.equals(Boolean.valueOf(value != null && value.equals(expected)));
    }

    public static void applyFormat(FormatBuilder builder, SampleOutput output) {
        output.format(builder.build());
    }
}
