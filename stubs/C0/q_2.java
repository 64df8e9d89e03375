// Stand-in for Media3 DrmSessionManager under its obfuscated name (b = DRM_UNSUPPORTED).
package C0;

public class q_2 extends drm.SessionManager {
    public static final q_2 b = new q_2();
}
