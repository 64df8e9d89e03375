// Stand-in for the AdMob AdListener: banner ad events.
package ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdCompleted() {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    // The load failed; error is an ads.client.AdRequest (code, message, domain).
    public void onAdRequest(Object error) {
    }
}
