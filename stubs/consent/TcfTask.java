// Stand-in for the Play services measurement TCF task: a delayed re-read of the app's TCF consent values.
package consent;

import app.consent.ConsentManager;
import app.consent.DelayedHandler;
import app.consent.EventController;

public final class TcfTask extends DelayedHandler {
    public final EventController manager;

    public TcfTask(EventController manager, ConsentManager runtime, int kind) {
        super(runtime);
        this.manager = manager;
    }

    @Override
    public void runTask() {
        this.manager.updateTcf();
    }
}
