/*
 * Wraps an IBinder together with the ICorrelationIdProvider interface descriptor, passing 0 as the
 * third superclass argument.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.c5_2;

public final class CorrelationIdProviderProxy
extends c5_2 {
    public CorrelationIdProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
