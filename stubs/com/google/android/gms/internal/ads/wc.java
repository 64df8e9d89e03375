// Stand-in for the AdMob RewardedAd: a() asks for an ad, which ends in "no fill" (ads are not served).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;

import ads.client.AdRequest;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestParcel;
import ads.client.DelegatingCallback;

import p3.e_2;

public final class wc {
    public final String adUnitId;
    public final AdRequestParcel request;
    // Holds the app's full-screen content callback (C).
    public final Callbacks c = new Callbacks();

    public wc(Context context, String adUnitId, e_2 request) {
        this.adUnitId = adUnitId;
        this.request = AdRequestBuilder.buildRequest(context, request.parcel);
    }

    // load
    public static void a(Context context, String adUnitId, e_2 request, AdCallback callback) {
        new wc(context, adUnitId, request);
        final DelegatingCallback loadCallback = new DelegatingCallback(callback, null);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onRequest(AdRequest.noFill()));
    }

    // show: a rewarded ad is never loaded here, so there is nothing to show.
    public void b(Activity activity, Object rewardListener) {
        adsutil.AdsLogger.info("Rewarded ad has not loaded: nothing to show.");
    }

    public static final class Callbacks {
        public Object C;
    }
}
