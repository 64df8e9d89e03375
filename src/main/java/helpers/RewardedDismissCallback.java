/*
 * Runs after the rewarded ad leaves the screen. It empties the shared rewarded slot, requests a
 * new ad, and then runs the held download action.
 */
package helpers;

import app.main.AppController;

import rewarded.RewardedAdHelper;

import tasks.PendingAction;

/**
 * Full-screen content callback of the rewarded ad: once the ad is gone (closed or failed to show)
 * the next one is loaded and the held download runs.
 */
public final class RewardedDismissCallback {
    public final AppController controller;
    public final RewardedAdHelper helper;
    public final PendingAction downloadAction;
    public final boolean postVideo;

    public RewardedDismissCallback(AppController controller, RewardedAdHelper helper, PendingAction downloadAction, boolean postVideo) {
        this.controller = controller;
        this.helper = helper;
        this.downloadAction = downloadAction;
        this.postVideo = postVideo;
    }

    public void onAdDismissedFullScreenContent() {
        // Cleared first so the spent ad cannot be shown again before the next load fills the slot.
        RewardedAdHelper.rewardedAd = null;
        helper.loadAd();
        downloadAction.run();
    }

    public void onAdFailedToShowFullScreenContent(Object error) {
        // A failed show takes the same path, so the download runs whether or not the ad appeared.
        onAdDismissedFullScreenContent();
    }
}
