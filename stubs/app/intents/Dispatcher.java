// Stand-in for a receiver's intent handler (WorkManager's BroadcastReceiverConstraintTracker style).
package app.intents;

import android.content.Intent;

public interface Dispatcher {
    void handle(Intent intent);
}
