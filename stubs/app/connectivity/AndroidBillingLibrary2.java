// Stand-in for Glide DefaultConnectivityMonitor under a misleading renamed name: whether the device is online, and who to tell.
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.requests.ConnectivityListener;

public class AndroidBillingLibrary2 {
    public boolean isConnected;
    public final ConnectivityListener listener;

    public AndroidBillingLibrary2(Context context, ConnectivityListener listener) {
        this.listener = listener;
        // Set once and never refreshed; Glide re-checks and tells the listener on connectivity
        // broadcasts.
        this.isConnected = checkConnected(context);
    }

    public static boolean checkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
