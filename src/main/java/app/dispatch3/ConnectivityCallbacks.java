/*
 * Network callback that is registered once through register() and then reacts when the default
 * network is lost. onLost fetches ConnectivityManager again and unregisters itself if the screen
 * is already destroyed. Otherwise it posts a short toast to the UI thread. register() and onLost
 * both cast target to Activity, so only an instance built around an Activity may call them.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.widget.Toast;

import galtabex.tvzita.R;

/**
 * Multi-role: on a home screen (register()) it tells the user when the connection drops; kind 4
 * holds the player's activity for its media session; appSetClient is the fallback app-set-id client.
 */
public final class ConnectivityCallbacks extends ConnectivityManager.NetworkCallback {
    /**
     * The one-argument constructor sets 0; any other value comes only through the two-argument
     * constructor.
     */
    public final int kind;
    public final Object target;
    public Object appSetClient;

    public ConnectivityCallbacks(Activity activity) {
        this(0, activity);
    }

    public ConnectivityCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void register() {
        ConnectivityManager manager = (ConnectivityManager) ((Activity) target).getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager nothing is registered, so onLost is never called.
        if (manager != null) {
            manager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public void onLost(Network network) {
        final Activity activity = (Activity) target;
        ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A closed screen stops listening; an open one says that the connection is gone.
        if (activity.isDestroyed()) {
            manager.unregisterNetworkCallback(this);
            return;
        }
        // Callbacks registered without a Handler arrive on a ConnectivityManager thread, and a
        // Toast must be shown from the UI thread, hence runOnUiThread.
        activity.runOnUiThread(() -> Toast.makeText(activity,
                activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show());
    }
}
