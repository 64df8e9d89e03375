// Stand-in for Firebase Messaging's CloudMessage: a received message as its intent.
package push;

import android.content.Intent;

public final class PushMessage {
    public final Intent intent;

    public PushMessage(Intent intent) {
        this.intent = intent;
    }
}
