// Stand-in for Media3 DefaultDrmSessionManager (the same class as drm.DefaultDrmSessionManager).
package drm;

public class SessionHolder extends C0.q_2 {
}
