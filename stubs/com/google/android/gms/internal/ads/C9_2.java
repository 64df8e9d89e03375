// Stand-in for the AdMob InterstitialAd implementation; c is its remote ad manager, which stays
// unbound because no ad is served.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import ads.client.AdRequestParcel;

public final class C9_2 extends A3.a_2 {
    public final String adUnitId;
    public final AdRequestParcel request;
    public v3.K_2 c;

    public C9_2(String adUnitId, AdRequestParcel request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void b(Activity activity) {
        if (this.c == null) {
            adsutil.AdsLogger.info("Interstitial ad has not loaded: nothing to show.");
        }
    }
}
