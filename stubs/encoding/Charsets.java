// Stand-in for Guava Charsets: DEFAULT_CHARSET is com.google.common.base.Charsets.UTF_8.
package encoding;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT_CHARSET = com.google.common.base.Charsets.UTF_8;
}
