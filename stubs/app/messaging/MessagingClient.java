// Stand-in for Firebase Messaging's SyncTask: fetches the token when the device is online.
package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class MessagingClient implements Runnable {
    public final Object firebaseMessaging;

    public MessagingClient(FirebaseMessaging firebaseMessaging) {
        this.firebaseMessaging = firebaseMessaging;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager cm = (ConnectivityManager) ((FirebaseMessaging) this.firebaseMessaging).b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // SyncTask also holds a wake lock and retries with backoff on failure; this stub only
        // logs.
        try {
            ((FirebaseMessaging) this.firebaseMessaging).a();
        } catch (IOException e) {
            Log.w("FirebaseMessaging", "Token retrieval failed: " + e.getMessage());
        }
    }
}
