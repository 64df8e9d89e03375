// Stand-in for Firebase Messaging's service bind request: the intent being handled and the task that finishes it (also on timeout).
package messaging;

import android.content.Intent;

import tasks.TaskSource;

public class MessagingServiceTimeout {
    public final Intent intent;
    public final TaskSource taskSource = new TaskSource();

    public MessagingServiceTimeout(Intent intent) {
        this.intent = intent;
    }
}
