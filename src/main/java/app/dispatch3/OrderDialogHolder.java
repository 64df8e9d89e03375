package app.dispatch3;

// Multi-role holder; created by hubs-2 with the gRPC streams-registry role (lock, shutdownStatus, streams, owner); its owner adds the sort-order dialog role.
public class OrderDialogHolder {
    public final Object lock = new Object();
    public Object shutdownStatus;
    public Object streams = new java.util.HashSet();
    public Object owner;
}
