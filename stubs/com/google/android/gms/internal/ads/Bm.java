// Stand-in for Media3 NetworkTypeObserver's TelephonyCallback (R8-merged: kind 0 for the ads copy, kind 1 for the
// player's): reports 5G NSA (10) or 4G (5) from the display info's override network type.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class Bm extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object observer;

    public Bm(int kind, Object observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        int networkType = override == 3 || override == 4 || override == 5 ? 10 : 5;
        if (kind == 0) {
            in.f((in) observer, networkType);
        } else {
            app.common.NetworkCallbacks.notifyNetworkType((app.common.NetworkCallbacks) observer, networkType);
        }
    }
}
