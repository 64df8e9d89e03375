// Stand-in for Media3 BaseMediaSource (the same class as source.MediaSourceBase).
package N0;

import android.net.Uri;

public class a_2 extends source.MediaSourceBase {
    public a_2(Uri uri, core.DataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }
}
