// Stand-in for the AdMob ad load callback (interstitial and rewarded): the app's callbacks extend it.
package ads;

public abstract class AdCallback {
    // The loaded ad.
    public void onComplete(Object ad) {
    }

    // The load failed; error is an ads.client.AdRequest (code, message, domain).
    public void onRequest(Object error) {
    }
}
