// Stand-in for Media3 MediaItem.DrmConfiguration.Builder (scheme UUID, license URI).
package media;

import android.net.Uri;
import java.util.UUID;

public class ConfigBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
