// Stand-in for Media3 MediaItem.LocalConfiguration (URI, MIME type, DRM configuration, stream keys); DialogManager
// reads it as a MediaItem.DrmConfiguration (scheme, license URI and headers, session flags).
package media;

import android.net.Uri;
import java.util.List;

public class Evaluator {
    public final Uri uri;
    public final String mimeType;
    public final Callbacks callbacks;
    public final List streamKeys;
    public playback.Value config;
    public Evaluator drmConfiguration;
    public java.util.UUID scheme;
    public Uri licenseUri;
    public boolean forceDefaultLicenseUri;
    public collect.Settings licenseRequestHeaders;
    public boolean multiSession;
    public boolean playClearContentWithoutKey;
    public List forcedSessionTrackTypes = java.util.Collections.emptyList();
    public byte[] keySetId;

    /**
     * Only the URI, MIME type, DRM configuration (kept as callbacks) and stream keys are stored,
     * and drmConfiguration stays null; Media3's LocalConfiguration keeps every argument.
     */
    public Evaluator(Uri uri, String mimeType, Callbacks drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, Object subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.callbacks = drmConfiguration;
        this.streamKeys = streamKeys;
    }
}
