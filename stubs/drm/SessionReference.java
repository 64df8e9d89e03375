// Stand-in for Media3 DefaultDrmSessionManager.PreacquiredSessionReference.
package drm;

/**
 * Has no acquire or release, unlike Media3's, whose release frees the preacquired session.
 */
public class SessionReference {
    public final SessionManager manager;
    public final Object eventDispatcher;
    public Object session;
    public boolean released;

    public SessionReference(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
