// Stand-in for the Play services measurement thread that hands pending trigger URIs to the event manager.
package consent;

import app.consent.EventController;

public final class TriggerTask implements Runnable {
    public final int kind;
    public EventController manager;

    public TriggerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.processTriggers();
    }
}
