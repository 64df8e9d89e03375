// Stand-in for Media3 MediaItem.DrmConfiguration (scheme UUID, license URI).
package media;

import android.net.Uri;
import java.util.UUID;

public class Callbacks {
    public final UUID scheme;
    public final Uri licenseUri;

    public Callbacks(ConfigBuilder builder) {
        scheme = builder.scheme;
        licenseUri = builder.licenseUri;
    }
}
