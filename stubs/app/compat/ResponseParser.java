// Stand-in for Media3 ParsingLoadable.Parser: parses what is loaded from a URI.
package app.compat;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseParser {
    Object parse(Uri uri, InputStream in) throws IOException;
}
