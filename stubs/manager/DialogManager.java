// Stand-in for Media3 DefaultDrmSessionManagerProvider.create: a DRM session manager for a DRM configuration.
package manager;

public class DialogManager {
    public static shared.MediaSourceHolder create(playback.Value drmConfiguration) {
        return new drm.DefaultDrmSessionManager();
    }
}
