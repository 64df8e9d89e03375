/*
 * Implements AdEventListener on top of an IBinder and descriptor. Each event method takes a Parcel
 * from a2 and hands it to i4 with its own integer code: 1 for a response, 2 for failure, 3 for
 * close, 4 for load and 5 for open.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.e5_2;

public final class ListenerProxy
extends c5_2
implements AdEventListener {
    public ListenerProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void onAdClosed() {
        this.i4(this.a2(), 3);
    }

    @Override
    public final void onAdFailed() {
        this.i4(this.a2(), 2);
    }

    @Override
    public final void onAdLoaded() {
        this.i4(this.a2(), 4);
    }

    @Override
    public final void onAdOpened() {
        this.i4(this.a2(), 5);
    }

    @Override
    public final void onAdResponse(AdRequest adRequest) {
        // Only onAdResponse adds data, passing the request to e5_2.c before the call with code 1.
        // The other events pass the parcel from a2 unchanged.
        Parcel parcel = this.a2();
        e5_2.c(parcel, adRequest);
        this.i4(parcel, 1);
    }
}
