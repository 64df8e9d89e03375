// Stand-in for Guava BaseEncoding: BASE64 is com.google.common.io.BaseEncoding.base64().
package encoding;

import com.google.common.io.BaseEncoding;

public final class Encoder {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();
}
