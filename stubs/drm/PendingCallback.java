// Stand-in for Media3 DefaultDrmSession as a provisioning client: the DRM it provisions, its request handler, the
// current request, and the outcome (complete or fail with an error source).
package drm;

import android.os.Handler;

public class PendingCallback {
    public final Drm drm;
    public final Handler requestHandler;
    public Object currentRequest;
    public boolean completed;
    public Exception error;
    public int errorSource;

    public PendingCallback(Drm drm, Handler requestHandler) {
        this.drm = drm;
        this.requestHandler = requestHandler;
    }

    public void complete(Object response) {
        completed = true;
        currentRequest = null;
    }

    public void fail(int source, Exception cause) {
        errorSource = source;
        error = cause;
        currentRequest = null;
    }

    /** Media3 ExoMediaDrm: gives the provisioning request. */
    public interface Drm {
        ProvisionRequest getProvisionRequest();
    }
}
