// Stand-in for Media3 ParserException: malformed media data or manifest.
package media;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException malformed(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
