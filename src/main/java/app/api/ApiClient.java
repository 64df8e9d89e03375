/*
 * Wraps the app's private preferences file named by AppUtils.PREFS. setSessionState writes the
 * given string under the login_type key, replacing any earlier value.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import utils.AppUtils;

/** The session of the playlist home: its sign-in state is the stored login type. */
public class ApiClient {
    public final SharedPreferences prefs;

    public ApiClient(Context context) {
        prefs = context.getSharedPreferences(AppUtils.PREFS, Context.MODE_PRIVATE);
    }

    public void setSessionState(String state) {
        // apply() returns at once and writes to disk in the background, while the in-memory
        // preferences change immediately, so later reads in the process see the new value.
        prefs.edit().putString("login_type", state).apply();
    }
}
