// Stand-in for Media3 MediaItem.LocalConfiguration (a URI, b MIME type, E DRM configuration).
package p0;

import android.net.Uri;
import java.util.List;

public class D_2 {
    public final Uri a;
    public final String b;
    public final B_2 E;
    public final List F;

    public D_2(Uri uri, String mimeType, B_2 drmConfiguration, Object adsConfiguration, List streamKeys, String customCacheKey,
            Object subtitleConfigurations, long imageDurationMs) {
        // The ads, cache key, subtitle and image duration arguments are dropped here.
        a = uri;
        b = mimeType;
        E = drmConfiguration;
        F = streamKeys;
    }
}
