package tasks;

/** A download held back until a rewarded ad is done with; run() starts it. */
public interface PendingAction extends Runnable {
}
