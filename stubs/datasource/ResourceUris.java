// Stand-in for Media3 RawResourceDataSource.buildRawResourceUri: an android.resource URI for a raw resource id.
package datasource;

import android.net.Uri;

public class ResourceUris {
    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse("android.resource:///" + rawResourceId);
    }
}
