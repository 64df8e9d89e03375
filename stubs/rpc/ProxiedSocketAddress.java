// Stand-in for gRPC HttpConnectProxiedSocketAddress: proxy, target and proxy credentials.
package rpc;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ProxiedSocketAddress {
    public final SocketAddress proxyAddress;
    public final InetSocketAddress targetAddress;
    public final String username;
    public final String password;

    /**
     * Null addresses are kept here, unlike gRPC, which rejects them.
     */
    public ProxiedSocketAddress(SocketAddress proxyAddress, InetSocketAddress targetAddress, String username, String password) {
        this.proxyAddress = proxyAddress;
        this.targetAddress = targetAddress;
        this.username = username;
        this.password = password;
    }
}
