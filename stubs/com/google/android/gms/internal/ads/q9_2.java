// Stand-in for the Play services ads AdapterStatus parcel (adapter name, ready flag, latency, description).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.ParcelCreator;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public final class q9_2 extends ParcelableBase {
    public static final Parcelable.Creator<q9_2> CREATOR = new ParcelCreator(17);
    public final String a;
    public final boolean b;
    public final int c;
    public final String d;

    public q9_2(String name, boolean ready, int latency, String description) {
        this.a = name;
        this.b = ready;
        this.c = latency;
        this.d = description;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.T(parcel, 1, this.a);
        D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.b ? 1 : 0);
        D_2.a0(parcel, 3, 4);
        parcel.writeInt(this.c);
        D_2.T(parcel, 4, this.d);
        D_2.Z(parcel, start);
    }
}
