// Stand-in for gRPC InternalChannelz.Security: the TLS cipher and peer of a session.
package rpc;

import javax.net.ssl.SSLSession;

public final class SecurityInfo {
    public final String cipherSuite;
    public final String peerHost;

    public SecurityInfo(SSLSession session) {
        this.cipherSuite = session.getCipherSuite();
        this.peerHost = session.getPeerHost();
    }
}
