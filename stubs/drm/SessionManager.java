// Stand-in for Media3 DrmSessionManager (NONE = DRM_UNSUPPORTED): tracks preparation and session references; as no
// DRM scheme is handled here, acquireSession gives no session (clear content).
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class SessionManager extends MediaSourceHolder {
    public static final SessionManager NONE = new SessionManager();

    public int prepareCount;
    public Looper playbackLooper;
    public final Set<Object> references = new HashSet<>();

    public Object acquireSession(Looper looper, Object eventDispatcher, Object format, boolean shouldReportAcquire) {
        // Media3 gives an error session when the format carries DRM data.
        return null;
    }
}
