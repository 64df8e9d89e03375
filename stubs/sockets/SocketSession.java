// Stand-in for JSpeedTest's SpeedTestTask socket side: the socket, its listeners and target, writing and closing.
package sockets;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

public class SocketSession {
    public final ArrayList listeners = new ArrayList();
    public final Object endpoint;
    public Socket socket;
    public boolean timedOut;

    public SocketSession(Object endpoint, Socket socket) {
        this.endpoint = endpoint;
        this.socket = socket;
    }

    /** Writes data and returns 0, or -1 when the socket is gone. */
    public static int write(SocketSession session, byte[] data) throws IOException {
        if (session.socket == null || session.socket.isClosed()) {
            return -1;
        }
        session.socket.getOutputStream().write(data);
        session.socket.getOutputStream().flush();
        return 0;
    }

    public void markTimedOut() {
        timedOut = true;
    }

    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // closing a broken socket
        }
        socket = null;
    }
}
