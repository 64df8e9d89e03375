// Stand-in for the Play services MessengerIpcClient step that sends a connection's queued requests.
package messaging;

public final class MessengerTask implements Runnable {
    public final MessengerClient client;

    public MessengerTask(MessengerClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.sendPending();
    }
}
