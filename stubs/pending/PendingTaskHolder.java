// Stand-in for gRPC's holder of a scheduled SynchronizationContext task (dispatch) and the pending retry; created by hubs-2.
package pending;

import app.dispatch3.DispatchHolder;

public class PendingTaskHolder {
    public DispatchHolder dispatch;
    public Object pending;
}
