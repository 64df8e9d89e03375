// Stand-in for Media3 ExoPlaybackException: the error a media source's open gave, with its error code name (b()).
package x0;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class j extends Exception {
    public final String codeName;

    public j(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        String message = String.valueOf(cause.getMessage());
        // The name is picked here from the cause's message and type; in Media3 the code is an int
        // set where the error is raised, and its name comes from it.
        if (message.startsWith("Response code: ")) {
            codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
        } else if (cause instanceof FileNotFoundException) {
            codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
        } else if (cause instanceof UnknownHostException || cause instanceof java.net.ConnectException) {
            codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
        } else if (cause instanceof SocketTimeoutException) {
            codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
        } else if (cause instanceof media.ParserException) {
            codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
        } else if (cause instanceof IOException) {
            codeName = "ERROR_CODE_IO_UNSPECIFIED";
        } else {
            codeName = "ERROR_CODE_UNSPECIFIED";
        }
    }

    public final String b() {
        return codeName;
    }
}
