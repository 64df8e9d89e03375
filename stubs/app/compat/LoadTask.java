// Stand-in for Media3 Loader.Loadable (ParsingLoadable): what a loader loads (a URI parsed into a result).
package app.compat;

import android.net.Uri;

public class LoadTask {
    public final Uri uri;
    public final ResponseParser parser;
    public Object result;

    public LoadTask(Uri uri, ResponseParser parser) {
        this.uri = uri;
        this.parser = parser;
    }
}
