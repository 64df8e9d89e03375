// Stand-in for Guava Ascii as the RTSP code names it: hands on to com.google.common.base.Ascii.
package app.dispatch3;

import com.google.common.base.Ascii;

public final class StringUtil {
    public static String toUpperCase(String text) {
        return Ascii.toUpperCase(text);
    }
}
