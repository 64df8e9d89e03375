// Stand-in for Play services' MessengerIpcClient connection. Play services is not part of this build, so binding always fails and the requests fail with it.
package messaging;

import android.os.Message;
import android.os.RemoteException;
import android.util.SparseArray;

import ipc.BinderMessenger;

public class MessengerClient {
    public final push.MessengerClient owner;
    // 0 idle, 2 connected, 4 dead.
    public int state;
    public BinderMessenger messenger;
    public final SparseArray<MessengerRequest> pending = new SparseArray<>();

    public MessengerClient(push.MessengerClient owner) {
        this.owner = owner;
    }

    public synchronized boolean enqueue(MessengerRequest request) {
        if (this.state == 4) {
            return false;
        }
        this.pending.put(request.id, request);
        if (this.state == 0) {
            fail(0, "Unable to bind to service");
        }
        return true;
    }

    /**
     * The code argument is ignored, so each pending request fails with a message-only exception.
     */
    public synchronized void fail(int code, String message) {
        this.state = 4;
        for (int i = 0; i < this.pending.size(); i++) {
            this.pending.valueAt(i).fail(new MessengerException(message, null));
        }
        this.pending.clear();
    }

    public synchronized void releaseIfIdle() {
        if (this.state == 2 && this.pending.size() == 0) {
            // Only marks the connection dead; nothing is unbound.
            this.state = 4;
        }
    }

    // Sends every pending request over the connected messenger.
    public synchronized void sendPending() {
        if (this.state != 2) {
            return;
        }
        for (int i = 0; i < this.pending.size(); i++) {
            MessengerRequest request = this.pending.valueAt(i);
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            message.setData(request.data);
            try {
                this.messenger.messenger.send(message);
            } catch (RemoteException e) {
                fail(2, e.getMessage());
                return;
            }
        }
    }
}
