// Stand-in for gRPC InternalSubchannel (hubs-2 area; written by hubs-3 for AppController's transport listener): its logger (i),
// synchronization context (j), channelz registry (g), the transports in use, and its current and shut-down transports.
package X8;

import W8.C_2;
import W8.e_2;
import W8.m0_2;
import W8.p0_2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class n0_2 {
    public final e_2 i = new e_2();
    public final p0_2 j;
    public final Registry g = new Registry();
    public final Set<k0_2> inUseTransports = new HashSet<>();
    public final Set<k0_2> transports = new HashSet<>();
    public k0_2 activeTransport;
    public m0_2 shutdownStatus;
    public boolean terminated;

    public n0_2(p0_2 syncContext) {
        this.j = syncContext;
    }

    /** A status as its code and description, for logs. */
    public static String h(m0_2 status) {
        return status.toString();
    }

    /** The channelz entries of the transports by their log id (c). */
    public static final class Registry {
        public final Map<Long, C_2> c = new ConcurrentHashMap<>();
    }
}
