// Stand-in for Firebase Messaging's intent handler: handles one delivered intent.
package push;

import android.content.Intent;

public interface IntentProcessor {
    void handle(Intent intent);
}
