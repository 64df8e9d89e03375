// Stand-in for Media3 DefaultDrmSessionManagerProvider: the DRM session manager for a media item (none without DRM).
package dialog;

import drm.DefaultDrmSessionManager;
import drm.HttpMediaDrmCallback;
import drm.SessionHolder;
import drm.SessionManager;
import media.DrmBuilder;
import media.Value;

public class DialogManager {
    public DrmBuilder lastConfiguration;
    public SessionHolder lastManager;

    public SessionManager getSessionManager(Value mediaItem) {
        DrmBuilder configuration = mediaItem.spec == null ? null : mediaItem.spec.drm;
        if (configuration == null || media.CompatUtils.SDK_INT < 18) {
            return SessionManager.NONE;
        }
        synchronized (this) {
            if (!configuration.equals(lastConfiguration)) {
                lastConfiguration = configuration;
                lastManager = createSessionHolder(configuration);
            }
            return lastManager;
        }
    }

    public static SessionHolder createSessionHolder(DrmBuilder configuration) {
        return createHolder(configuration);
    }

    /** A DRM session manager for a DRM configuration (scheme and license server). */
    public static DefaultDrmSessionManager createHolder(media.Callbacks configuration) {
        // Media3 takes forceDefaultLicenseUri, multiSession and the forced clear-content track
        // types from the configuration and adds its license headers; here these are fixed or
        // empty.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(
                configuration.licenseUri == null ? null : configuration.licenseUri.toString(), false, new http.DataSourceConfig());
        return new DefaultDrmSessionManager(configuration.scheme, callback, new java.util.HashMap(), false, new int[0], false, null, 300000L);
    }
}
