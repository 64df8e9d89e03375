/*
 * Applies a timeout value in one of two ways chosen by kind. Kind 0 saves it as the session
 * timeout and logs it. Any other kind updates the owner's state with it and starts an asynchronous
 * fetch on the client session.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final int kind;
    public final long timeoutMillis;
    public final EventController owner;

    public SessionTimeoutTask(EventController owner, long timeoutMillis, int kind) {
        this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventController controller = this.owner;
                long timeout = this.timeoutMillis;
                controller.getAudioSession().sessionTimeout.savePosition(timeout);
                AppLogger trackGroups = controller.getTrackGroups();
                trackGroups.verbose.logValue(Long.valueOf(timeout), "Session timeout duration set");
                return;
            default:
                EventController resetTarget = this.owner;
                // The fetch that follows gets a fresh AtomicReference that this task does not
                // keep.
                resetTarget.updateState(true, this.timeoutMillis);
                ((ConsentManager) resetTarget.delegate).getClientSession().fetchAsync(new AtomicReference());
                return;
        }
    }
}
