/*
 * Stores a kind code and one object that serves as both activity and target; as a Runnable it acts
 * only for kind 5.
 */
package hosts;

/**
 * Holds the screen that a list adapter or a dialog reports to; the kind names the role
 * (14 upgrade dialog, 17 sign-in servers, 18 device users, 19 saved users, 21 catch-up dates).
 */
public class DialogHost implements Runnable {
    public final int kind;
    public final Object activity;
    public final Object target;

    public DialogHost(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
        this.target = activity;
    }

    /** Kind 5: runs the follow-up tasks of a pending request on its handler. */
    @Override
    public void run() {
        // Any other kind makes run do nothing. Kind 5 requires target to be a
        // requests.PendingDialog, or the cast fails.
        if (kind == 5) {
            ((requests.PendingDialog) target).runPending();
        }
    }
}
