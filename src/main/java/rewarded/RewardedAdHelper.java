/*
 * Holds at most one rewarded ad in a static slot that every instance shares. loadAd hands wc.a the
 * context, the configured ad unit and a request, together with a callback. onComplete casts what
 * arrives to wc and stores it, and onRequest empties the slot.
 */
package rewarded;

import android.content.Context;

import ads.AdCallback;

import app.holder.BundleBuilder;

import com.google.android.gms.internal.ads.wc;

import config.AppConstants;

/**
 * Keeps the one rewarded ad that AppController shows before a download; loadAd asks for the next
 * one and stores it when it arrives, or clears the slot when none comes.
 */
public final class RewardedAdHelper {
    /**
     * Static, so each new load replaces the ad for every reader.
     */
    public static wc rewardedAd;

    public final Context context;
    public final boolean loading;

    public RewardedAdHelper(Context context, boolean loading) {
        this.context = context;
        this.loading = loading;
    }

    public void loadAd() {
        p3.e_2 request = new p3.e_2(new BundleBuilder(17));
        wc.a(context, AppConstants.rewardedAdUnitId, request, new AdCallback() {
            @Override
            public void onComplete(Object ad) {
                rewardedAd = (wc) ad;
            }

            @Override
            public void onRequest(Object error) {
                rewardedAd = null;
            }
        });
    }
}
