// Stand-in for Media3 DrmSessionManager (DEFAULT = DRM_UNSUPPORTED: no DRM is handled, clear content plays).
package shared;

public class SourceHolder {
    /**
     * This has no methods, while Media3's DRM_UNSUPPORTED gives DRM content an error session.
     */
    public static final SourceHolder DEFAULT = new SourceHolder();
}
