// Stand-in for the Play services measurement local storage: the client's own database of messages waiting for the service.
package consent;

import app.consent.ConsentManager;

public final class LocalStorage {
    public final ConsentManager runtime;
    public boolean initialized;

    public LocalStorage(ConsentManager runtime) {
        this.runtime = runtime;
        runtime.componentCount++;
    }

    public void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
        this.runtime.startedComponents.incrementAndGet();
    }

    public void clear() {
        this.runtime.context.deleteDatabase("google_app_measurement_local.db");
    }
}
