/*
 * Requests an interstitial through InterstitialAdLoader and keeps the result in a static slot
 * shared by every instance and by the dismiss callback. A failed request empties the slot.
 */
package interstitial;

import android.content.Context;

import ads.AdCallback;

import app.holder.BundleBuilder;

import config.AppConstants;

/**
 * Keeps the one interstitial ad that AppController shows; loadAd asks for the next one and stores
 * it when it arrives, or clears the slot when none comes.
 */
public final class InterstitialAdHelper {
    /**
     * Static, so a load from any instance replaces it and the last callback to arrive wins.
     */
    public static A3.a_2 interstitialAd;

    public final Context context;
    public final int kind;

    public InterstitialAdHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void loadAd() {
        p3.e_2 request = new p3.e_2(new BundleBuilder(17));
        InterstitialAdLoader.load(context, AppConstants.interstitialAdUnitId, request, new AdCallback() {
            @Override
            public void onComplete(Object ad) {
                interstitialAd = (A3.a_2) ad;
            }

            @Override
            public void onRequest(Object error) {
                // Clearing on failure means readers find null rather than an earlier ad.
                interstitialAd = null;
            }
        });
    }
}
