/*
 * Appends two strings to the caller's builder, which keeps them, and returns the builder's whole
 * text.
 */
package w;

/** Joins a string builder's text with two more parts. */
public final class a_2 {
    private a_2() {
    }

    public static String g(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
