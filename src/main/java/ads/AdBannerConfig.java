/*
 * Writes into the static RewardedAdHelper.rewardedAd slot. A loaded ad replaces whatever was
 * there, and a failed request empties it so no earlier ad remains.
 */
package ads;

import com.google.android.gms.internal.ads.wc;

import rewarded.RewardedAdHelper;

/** Load callback of the home screens' rewarded ad: keeps the ad for AppController, or clears the slot. */
public final class AdBannerConfig extends AdCallback {
    @Override
    public void onComplete(Object ad) {
        // The cast throws ClassCastException if the completed object has another type.
        RewardedAdHelper.rewardedAd = (wc) ad;
    }

    @Override
    public void onRequest(Object error) {
        RewardedAdHelper.rewardedAd = null;
    }
}
