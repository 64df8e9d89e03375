// Stand-in for the Play services measurement utils: event parameter merging and trimming, event (de)serialising, result replies.
package app.consent;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r2_2;

import java.io.IOException;
import java.util.TreeSet;

public class EventProcessor {
    public final ConsentManager runtime;

    public EventProcessor(ConsentManager runtime) {
        this.runtime = runtime;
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
