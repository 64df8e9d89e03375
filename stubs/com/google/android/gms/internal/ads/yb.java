// Stand-in for a Play services ads internal class (R8-merged): kind 0 generates query info for a
// request (E: the player it reports to in its video role). Ad serving is not rebuilt, so generating
// query info fails.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.LoadCallback;

import requests.RequestParcel;

public final class yb {
    public final Context context;
    public final int kind;
    public final RequestParcel request;
    public Object E;

    public yb(Context context, int kind, RequestParcel request) {
        this.context = context;
        this.kind = kind;
        this.request = request;
    }

    public void p(LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Internal Error: no ad server is available."));
    }
}
