// Stand-in for Media3 ParserException as the bitmap loader throws it (image data that cannot be decoded).
package app.decode;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(IOException cause) {
        super(cause);
    }
}
