/*
 * Writes into the static InterstitialAdHelper.interstitialAd slot. A loaded ad replaces the
 * previous one, and a failed request empties it so no earlier ad remains.
 */
package ads;

import interstitial.InterstitialAdHelper;

/** Load callback of the home screens' interstitial ad: keeps the ad for AppController, or clears the slot. */
public final class AdInterstitialConfig extends AdCallback {
    @Override
    public void onComplete(Object ad) {
        // The cast throws ClassCastException if the completed object has another type.
        InterstitialAdHelper.interstitialAd = (A3.a_2) ad;
    }

    @Override
    public void onRequest(Object error) {
        InterstitialAdHelper.interstitialAd = null;
    }
}
