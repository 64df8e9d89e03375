// Stand-in for gRPC ManagedClientTransport.Listener (hubs-2 area; written by hubs-3 for AppController):
// w = transportInUse, x = transportShutdown, y = transportTerminated.
package X8;

import W8.m0_2;

public interface Q0_2 {
    void w(boolean inUse);

    void x(m0_2 status);

    void y();
}
