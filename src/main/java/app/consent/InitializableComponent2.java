/*
 * Adds one-shot initialization on top of BaseComponent. Construction counts the component in the
 * runtime's componentCount. A successful initialize bumps initializedCount and sets the flag that
 * ensureInitialized requires.
 */
package app.consent;

public abstract class InitializableComponent2 extends BaseComponent {
    public boolean initialized;

    public InitializableComponent2(ConsentManager appRuntime) {
        super(appRuntime);
        ConsentManager runtime = (ConsentManager) this.delegate;
        runtime.componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (isInitializationSkipped()) {
        } else {
            ConsentManager runtime = (ConsentManager) this.delegate;
            runtime.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * Returning true makes initialize a no-op: nothing is counted and ensureInitialized keeps
     * throwing.
     */
    public abstract boolean isInitializationSkipped();
}
