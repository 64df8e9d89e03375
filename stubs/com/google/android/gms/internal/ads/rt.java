// Stand-in for the Play Core overlay display callback binder: turns the service's replies into
// overlay events for the app's callback.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcel;

import app.callbacks.UiCallback;

public final class rt extends d5_2 {
    public final st client;
    public final UiCallback callback;

    public rt(st client, UiCallback callback) {
        super("com.google.android.play.core.lmd.protocol.IOverlayDisplayServiceCallback");
        this.client = client;
        this.callback = callback;
    }

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) e5_2.a(data, Bundle.CREATOR);
        e5_2.b(data);
        this.callback.onOverlayEvent(new nt(bundle.getInt("statusCode", 8150), bundle.getString("sessionToken")));
        return true;
    }
}
