// Stand-in for gRPC OkHttpTlsUpgrader: layers TLS over a connected socket with the connection spec's versions and ciphers, and checks the host name (okhttp3's verifier).
package app.tasks;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class TlsUpgrader {
    public static SSLSocket upgrade(SSLSocketFactory factory, Socket socket, String host, int port, ConnectionSpec spec) throws IOException {
        SSLSocket sslSocket = (SSLSocket) factory.createSocket(socket, host, port, true);
        if (spec != null) {
            List<String> versions = new ArrayList<>();
            if (spec.tlsVersions() != null) {
                for (TlsVersion version : spec.tlsVersions()) {
                    versions.add(version.javaName());
                }
                sslSocket.setEnabledProtocols(versions.toArray(new String[0]));
            }
            if (spec.cipherSuites() != null) {
                List<String> ciphers = new ArrayList<>();
                for (CipherSuite suite : spec.cipherSuites()) {
                    ciphers.add(suite.javaName());
                }
                sslSocket.setEnabledCipherSuites(ciphers.toArray(new String[0]));
            }
        }
        // No ALPN protocol is offered or checked here, unlike gRPC's upgrader, which negotiates
        // the HTTP/2 protocol during this handshake and fails if the server picks another.
        sslSocket.startHandshake();
        if (!OkHostnameVerifier.INSTANCE.verify(host, sslSocket.getSession())) {
            throw new SSLPeerUnverifiedException("Cannot verify hostname: " + host);
        }
        return sslSocket;
    }
}
