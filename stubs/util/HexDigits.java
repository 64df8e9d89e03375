// Stand-in for Glide Util hex digits.
package util;

public final class HexDigits {
    public static final char[] digits = "0123456789abcdef".toCharArray();
}
