// Stand-in for Firebase In-App Messaging's SharedPreferencesUtils: its flags in the app's preferences.
package app.inapp;

import android.content.Context;
import android.content.SharedPreferences;

public class Analytics {
    public final SharedPreferences prefs;

    public Analytics(Context context) {
        this.prefs = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
