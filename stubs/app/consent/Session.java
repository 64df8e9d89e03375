// Stand-in for the Play services measurement preferences: values kept in the app's own SharedPreferences.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.callbacks.DownloadProgressTracker;

public class Session {
    public final Object runtime;
    public final Context context;
    public SharedPreferences prefs;
    public boolean initialized;
    public boolean hasBeenOpened;
    public dispatch.Settings healthMonitor;
    public final DownloadProgressTracker sessionTimeout;
    public final DownloadProgressTracker firstOpenTime;
    public final StoredBundle storedParams = new StoredBundle("default_event_parameters");
    public final StoredBundle defaultParams = storedParams;
    public final values.ValueHolder instanceId;
    public final values.ValueHolder featureRollouts;
    public final FlagPref personalizedAds = new FlagPref("allow_personalized_ads", null);
    public final java.util.concurrent.atomic.AtomicBoolean started = new java.util.concurrent.atomic.AtomicBoolean();
    public final FlagPref startNewSession = new FlagPref("start_new_session", Boolean.TRUE);
    public final TextPref rollouts = new TextPref("feature_rollouts");
    public final TextPref installReferrer = new TextPref("install_referrer");
    public final LongPref lastSessionId = new LongPref("last_session_id");
    public final LongPref lastPauseTime = new LongPref("last_pause_time");

    public Session(ConsentManager runtime) {
        this.runtime = runtime;
        this.context = runtime.context;
        this.prefs = this.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.sessionTimeout = new DownloadProgressTracker(this, "session_timeout", 1800000L);
        this.firstOpenTime = new DownloadProgressTracker(this, "first_open_time", 0L);
        this.instanceId = new values.ValueHolder(this.prefs, "previous_os_version_instance_id");
        this.featureRollouts = new values.ValueHolder(this.prefs, "feature_rollouts");
    }

    public SharedPreferences getPreferences() {
        return this.prefs;
    }

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public void checkOnWorkerThread() {
        ((ConsentManager) this.runtime).scheduler.checkOnWorkerThread();
    }

    public consent.ConsentSettings consent() {
        return consent.ConsentSettings.parse(this.prefs.getString("consent_settings", "G1"), this.prefs.getInt("consent_source", 100));
    }

    public boolean canApplyConsent(int source) {
        return consent.ConsentSettings.canOverride(source, this.prefs.getInt("consent_source", 100));
    }

    public void setDeferredCollection(boolean deferred) {
        this.prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    // A session has ended once the app has been paused for longer than the session timeout.
    public boolean isSessionExpired(long now) {
        return now - this.lastPauseTime.get() > this.sessionTimeout.loadSavedPosition();
    }

    // The last trigger timestamp seen for each trigger source.
    public SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        try {
            JSONObject object = new JSONObject(this.prefs.getString("trigger_timestamps", "{}"));
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String source = keys.next();
                timestamps.put(Integer.parseInt(source), object.getLong(source));
            }
        } catch (JSONException | NumberFormatException e) {
            timestamps.clear();
        }
        return timestamps;
    }

    public final class LongPref {
        final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(this.key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(this.key, value).apply();
        }
    }

    public final class TextPref {
        final String key;

        TextPref(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(this.key, null);
        }

        public String getString() {
            return get();
        }

        public void set(String value) {
            if (value == null) {
                prefs.edit().remove(this.key).apply();
            } else {
                prefs.edit().putString(this.key, value).apply();
            }
        }
    }

    public final class FlagPref {
        final String key;
        final Boolean defaultValue;

        FlagPref(String key, Boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public Boolean get() {
            return prefs.contains(this.key) ? Boolean.valueOf(prefs.getBoolean(this.key, false)) : this.defaultValue;
        }

        public void set(Boolean value) {
            if (value == null) {
                prefs.edit().remove(this.key).apply();
            } else {
                prefs.edit().putBoolean(this.key, value).apply();
            }
        }
    }

    // A Bundle kept as a JSON object under one key.
    public final class StoredBundle {
        public final String key;

        StoredBundle(String key) {
            this.key = key;
        }

        public Bundle read() {
            return getBundle();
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
