// Stand-in for Media3 DefaultDrmSessionManager: keeps the DRM scheme, license callback and settings it was built with.
// No MediaDrm is opened (nothing is decoded), so it holds no sessions.
package drm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DefaultDrmSessionManager extends SessionHolder {
    public UUID uuid;
    public HttpMediaDrmCallback callback;
    public Map keyRequestParameters;
    public boolean multiSession;
    public int[] useDrmSessionsForClearContentTrackTypes;
    public boolean playClearSamplesWithoutKeys;
    public Object loadErrorHandlingPolicy;
    public long sessionKeepaliveMs;
    public final List<Object> sessions = new ArrayList<>();
    public byte[] offlineLicenseKeySetId;

    /**
     * Unlike Media3, where the manager is made through its Builder, this constructor leaves the
     * uuid and the callback null.
     */
    public DefaultDrmSessionManager() {
    }

    public DefaultDrmSessionManager(UUID uuid, HttpMediaDrmCallback callback, Map keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, Object loadErrorHandlingPolicy,
            long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
