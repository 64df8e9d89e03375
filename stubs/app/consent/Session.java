// Stand-in for the Play services measurement preferences: values kept in the app's own SharedPreferences.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.callbacks.DownloadProgressTracker;

public class Session {
    public final SharedPreferences prefs;
    public final DownloadProgressTracker sessionTimeout;
    public final StoredBundle storedParams = new StoredBundle("default_event_parameters");

    public Session(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.sessionTimeout = new DownloadProgressTracker(this, "session_timeout", 1800000L);
    }

    public SharedPreferences getPreferences() {
        return this.prefs;
    }

    // A Bundle kept as a JSON object under one key.
    public final class StoredBundle {
        public final String key;

        StoredBundle(String key) {
            this.key = key;
        }

        public Bundle getBundle() {
            String json = prefs.getString(this.key, null);
            if (json == null) {
                return null;
            }
            Bundle bundle = new Bundle();
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    Object value = object.get(name);
                    if (value instanceof String) {
                        bundle.putString(name, (String) value);
                    } else if (value instanceof Integer || value instanceof Long) {
                        bundle.putLong(name, ((Number) value).longValue());
                    } else if (value instanceof Number) {
                        bundle.putDouble(name, ((Number) value).doubleValue());
                    }
                }
            } catch (JSONException e) {
                return null;
            }
            return bundle;
        }
    }
}
