/*
 * Plain concatenation in a fixed order; a null argument becomes the text "null" instead of
 * failing.
 */
package text;

/** String joining helpers shared by the code that builds URLs, messages and labels. */
public class UrlBuilder {
    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String join(String left, String separator, String right) {
        return left + separator + right;
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call.
     */
    public static String format(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
