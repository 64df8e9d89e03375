// Stand-in for the Play services ads native video WebView loader (a: the ad state).
package com.google.android.gms.internal.ads;

public final class Yj {
    public final uq a = new uq();
}
