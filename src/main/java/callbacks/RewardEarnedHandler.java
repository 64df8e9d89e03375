/*
 * Keeps the kind and owner it was built with; onUserEarnedReward reads neither field and changes
 * no state.
 */
package callbacks;

/**
 * Reward listener handed to the rewarded ad (kind 21: AppController's download); the download
 * itself runs when the ad is dismissed, so the reward only needs acknowledging.
 */
public final class RewardEarnedHandler {
    public final int kind;
    public final Object owner;

    public RewardEarnedHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onUserEarnedReward(Object rewardItem) {
    }
}
