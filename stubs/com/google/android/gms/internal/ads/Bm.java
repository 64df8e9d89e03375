// Stand-in for ExoPlayer NetworkTypeObserver TelephonyCallback (R8-merged: kind 0 ads, kind 1 player).
package com.google.android.gms.internal.ads;

public class Bm {
}
