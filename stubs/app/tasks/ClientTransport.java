// Stand-in for gRPC OkHttpClientTransport: the connection settings the connect task reads, the proxy CONNECT handshake and the
// go-away / failure hooks, written from that task.
package app.tasks;

import frames.ErrorCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.ConnectionSpec;

import rpc.ProxiedSocketAddress;
import rpc.RpcStatus;
import rpc.RpcStatusException;
import rpc.TransportAttributes;

public class ClientTransport {
    public final Object lock = new Object();
    public final InetSocketAddress address;
    public final String authority;
    public ProxiedSocketAddress proxiedAddress;
    public SocketFactory socketFactory = SocketFactory.getDefault();
    public SSLSocketFactory sslSocketFactory;
    public ConnectionSpec connectionSpec = ConnectionSpec.MODERN_TLS;
    public TransportAttributes attributes = TransportAttributes.EMPTY;
    public Object variant = new Object();
    public FrameHandler frameHandler;
    public RpcStatus goAwayStatus;
    public Throwable failure;

    public ClientTransport(InetSocketAddress address, String authority) {
        this.address = address;
        this.authority = authority;
    }

    public int port() {
        return address.getPort();
    }

    /** Opens a tunnel through an HTTP proxy with CONNECT; anything but a 2xx answer fails as UNAVAILABLE. */
    public static Socket createProxySocket(ClientTransport transport, InetSocketAddress target, InetSocketAddress proxy,
            String user, String password) throws RpcStatusException {
        try {
            Socket socket = proxy.getAddress() != null
                    ? transport.socketFactory.createSocket(proxy.getAddress(), proxy.getPort())
                    : transport.socketFactory.createSocket(proxy.getHostName(), proxy.getPort());
            socket.setTcpNoDelay(true);
            String host = target.getHostString() + ":" + target.getPort();
            StringBuilder request = new StringBuilder("CONNECT ").append(host).append(" HTTP/1.1\r\nHost: ").append(host).append("\r\n");
            if (user != null && password != null) {
                String token = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
                request.append("Proxy-Authorization: Basic ").append(token).append("\r\n");
            }
            request.append("\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(request.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            InputStream in = socket.getInputStream();
            String statusLine = readLine(in);
            String[] parts = statusLine == null ? new String[0] : statusLine.split(" ");
            if (parts.length < 2 || !parts[1].startsWith("2")) {
                socket.close();
                throw new RpcStatusException(new RpcStatus(14, "Failed to connect through the proxy: " + statusLine));
            }
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                // the rest of the proxy's answer head
            }
            return socket;
        } catch (IOException e) {
            throw new RpcStatusException(new RpcStatus(14, "Failed trying to connect with proxy: " + e));
        }
    }

    /** One line of the proxy's answer, read byte by byte so nothing past the head is taken. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    /**
     * Only the first go-away status is kept, which is all this stub does; gRPC's transport also
     * sends a GOAWAY frame when given an error code and fails the streams above lastStreamId.
     */
    public void startGoAway(int lastStreamId, ErrorCode errorCode, RpcStatus status) {
        synchronized (lock) {
            if (goAwayStatus == null) {
                goAwayStatus = status;
            }
        }
    }

    /**
     * gRPC reports UNAVAILABLE with the error as its cause, while this stub reports INTERNAL with
     * the error's text and also keeps the error in failure.
     */
    public void onException(Throwable t) {
        startGoAway(0, ErrorCode.INTERNAL_ERROR, RpcStatus.INTERNAL.withDescription(String.valueOf(t)));
        failure = t;
    }
}
