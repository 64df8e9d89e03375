// Stand-in for Media3 MediaItem.LocalConfiguration (the same class as media.Evaluator).
package media;

import android.net.Uri;
import java.util.List;

public class MediaItemSpec extends Evaluator {
    public final DrmBuilder drm;

    public MediaItemSpec(Uri uri, String mimeType, DrmBuilder drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drmConfiguration, adsConfiguration, streamKeys, customCacheKey, subtitleConfigurations, imageDurationMs);
        drm = drmConfiguration;
    }
}
