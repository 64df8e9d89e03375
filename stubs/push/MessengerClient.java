// Stand-in for Play services' MessengerIpcClient: sends requests to the Play services messaging service over one connection.
package push;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import messaging.MessengerRequest;
import pending.PendingResult;

public class MessengerClient {
    private static MessengerClient instance;
    public final Context context;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public int nextRequestId = 1;
    private messaging.MessengerClient connection = new messaging.MessengerClient(this);

    private MessengerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient(context);
        }
        return instance;
    }

    // A dead connection is replaced by a new one for the next request.
    public synchronized PendingResult send(MessengerRequest request) {
        if (!this.connection.enqueue(request)) {
            this.connection = new messaging.MessengerClient(this);
            this.connection.enqueue(request);
        }
        return request.source.task;
    }
}
