// Stand-in for Firebase Messaging's WakeLockHolder. No wake lock is taken for delivered intents here, so completing one has nothing to release.
package app.messaging;

import android.content.Intent;

public final class ServiceHelper {
    public static void completeIntent(Intent intent) {
    }
}
