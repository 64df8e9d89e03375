package app.consent;

import app.pool.PlayerWrapper;

public abstract class InitializableComponent3 extends PlayerWrapper {

    public boolean initialized;

    public InitializableComponent3(ConsentManager appMeasurementReceiver) {
        // Every constructed instance raises the host's componentCount, whether or not it is later
        // initialized.
        super(appMeasurementReceiver);
        ((ConsentManager) this.delegate).componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Throws only once initialized is set.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A false result means done. Only then is initializedCount raised and initialized set. A true
        // result leaves the flag clear, so ensureInitialized keeps throwing and initialize may be
        // called again.
        if (!performInitialization()) {
            ((ConsentManager) this.delegate).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean performInitialization();
}
