// Stand-in for the Play services measurement utils: event parameter merging and trimming, event (de)serialising, result replies.
package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r2_2;

import java.io.IOException;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

public class EventProcessor {
    public final ConsentManager runtime;
    public final AtomicLong randomSeed = new AtomicLong();
    public boolean initialized;

    public EventProcessor(ConsentManager runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
        this.runtime.scheduler.checkOnWorkerThread();
    }

    public AppLogger logger() {
        return this.runtime.logger;
    }

    public boolean hasPermission(String permission) {
        return this.runtime.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // 1 when the platform's measurement API (Android 13 and later) can take trigger registrations.
    public long getTriggerState() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    // A name starts with a letter and holds only letters, digits and underscores, at most 40 of them.
    public boolean isValidName(String kind, String name) {
        // Every kind gets the same 40-character limit here, whereas Play services passes a limit
        // for each kind, such as 24 for user property names.
        boolean valid = !TextUtils.isEmpty(name) && name.length() <= 40 && Character.isLetter(name.codePointAt(0));
        for (int i = 0; valid && i < name.length(); i++) {
            char c = name.charAt(i);
            valid = c == '_' || Character.isLetterOrDigit(c);
        }
        if (!valid) {
            logger().error.log(name, "Invalid " + kind + " name");
        }
        return valid;
    }

    // Whether the system property named by key picks this app for debug logging.
    public boolean isDebugApp(String appName, String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
            return !TextUtils.isEmpty(appName) && appName.equals(value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    public void sendLong(S_2 receiver, long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        try {
            receiver.c0(result);
        } catch (RemoteException e) {
            logger().warning.log(e, "Error returning long value to wrapper");
        }
    }

    // The Google app id decides when either is known; otherwise the AdMob app ids are compared.
    public static boolean appIdsChanged(String googleAppId, String storedGoogleAppId, String adMobAppId, String storedAdMobAppId) {
        if (!TextUtils.isEmpty(googleAppId) || !TextUtils.isEmpty(storedGoogleAppId)) {
            return !TextUtils.equals(googleAppId, storedGoogleAppId);
        }
        return !TextUtils.equals(adMobAppId, storedAdMobAppId);
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void handleEvent(S_2 receiver, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        try {
            receiver.c0(result);
        } catch (RemoteException e) {
            this.runtime.appLogger.warning.log(e, "Error returning boolean value to wrapper");
        }
    }

    // Defaults fill in only the parameters the event does not set itself.
    public void mergeParams(Bundle params, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                params.putAll(single(defaults, key));
            }
        }
    }

    private static Bundle single(Bundle source, String key) {
        Bundle copy = new Bundle(source);
        for (String other : source.keySet()) {
            if (!other.equals(key)) {
                copy.remove(other);
            }
        }
        return copy;
    }

    // Keeps at most max public (not "_"-prefixed) parameters, in name order; a trimmed event gets error code 5.
    public void trimParams(EventEntry entry, int max) {
        Bundle params = entry.params;
        int count = 0;
        for (String key : new TreeSet<>(params.keySet())) {
            if (!key.startsWith("_")) {
                count++;
                if (count > max) {
                    this.runtime.appLogger.error.logWithArgs(entry.name, Integer.valueOf(max), "Event can't contain more than this many params");
                    params.putLong("_err", 5L);
                    params.remove(key);
                }
            }
        }
    }

    public static d1_2 mergeFrom(d1_2 builder, byte[] data) throws IOException {
        builder.mergeFrom(data);
        return builder;
    }

    // Each element stands for one Bundle, its children for that Bundle's parameters.
    public static Bundle[] toBundleArray(r2_2 list) {
        Bundle[] bundles = new Bundle[list.size()];
        for (int i = 0; i < bundles.length; i++) {
            Bundle bundle = new Bundle();
            for (Object child : ((h1_2) list.get(i)).H()) {
                h1_2 param = (h1_2) child;
                if (param.I()) {
                    bundle.putDouble(param.F(), param.q());
                } else if (param.J()) {
                    bundle.putFloat(param.F(), param.x());
                } else if (param.K()) {
                    bundle.putLong(param.F(), param.C());
                } else if (param.M()) {
                    bundle.putString(param.F(), param.G());
                }
            }
            bundles[i] = bundle;
        }
        return bundles;
    }
}
