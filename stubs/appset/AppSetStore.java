// Stand-in for the Play services local AppSet ID store ("app_set_id_storage" preferences).
package appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class AppSetStore {
    public final Object context;

    public AppSetStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
