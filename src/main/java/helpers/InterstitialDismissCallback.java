/*
 * Runs after the interstitial leaves the screen. It empties the shared ad slot, requests a new ad,
 * and then opens the category that the ad had interrupted.
 */
package helpers;

import app.main.AppController;

import interstitial.InterstitialAdHelper;

import listeners.OnCategorySelectedListener;

/**
 * Full-screen content callback of the interstitial: once the ad is gone (closed or failed to show)
 * the next one is loaded and the chosen category opens.
 */
public final class InterstitialDismissCallback {
    public final AppController controller;
    public final InterstitialAdHelper helper;
    public final int itemId;

    public InterstitialDismissCallback(AppController controller, InterstitialAdHelper helper, int itemId) {
        this.controller = controller;
        this.helper = helper;
        this.itemId = itemId;
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared before loading so the ad just shown is never reused; loadAd refills the slot
        // when a new ad arrives.
        InterstitialAdHelper.interstitialAd = null;
        // controller.target must implement OnCategorySelectedListener for the call that follows
        // this reload.
        helper.loadAd();
        ((OnCategorySelectedListener) controller.target).onCategorySelected(itemId);
    }

    public void onAdFailedToShowFullScreenContent(Object error) {
        // A failed show takes the same path, so the category opens either way.
        onAdDismissedFullScreenContent();
    }
}
