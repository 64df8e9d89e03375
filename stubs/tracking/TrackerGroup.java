// Stand-in for WorkManager's constraint Trackers: here only the network state.
package tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class TrackerGroup {
    public final Context context;

    public TrackerGroup(Context context) {
        this.context = context;
    }

    /**
     * Reads the state on each call, while WorkManager's tracker listens for changes.
     */
    public boolean networkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
