// Stand-in for the Play services ads IOnAdInspectorClosedListener binder proxy.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.c5_2;

public final class ContextHolder extends c5_2 implements AdInspectorClosedListener {
    public ContextHolder(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}
