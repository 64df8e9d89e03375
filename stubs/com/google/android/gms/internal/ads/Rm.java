// Stand-in for the Play services ads adapter failure (a: code, b: the ad error).
package com.google.android.gms.internal.ads;

import ads.client.AdRequest;

public final class Rm extends Exception {
    public final int a;
    public final AdRequest b;

    public Rm(int code, AdRequest error) {
        super(error == null ? null : error.b);
        this.a = code;
        this.b = error;
    }
}
