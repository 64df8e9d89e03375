/*
 * Base for components that count themselves on the host when constructed and run their setup once
 * through initialize(), which calls onInitialize(), raises the host's initialized count and then
 * sets the flag that checkInitialized() tests.
 */
package app.consent;

// -------------------------------------------------------
// File: app/consent/InitializableComponent.java
// -------------------------------------------------------
public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public InitializableComponent(MeasurementContext context) {
        super(context);
        host.createdComponentCount++;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag is set only after this returns, so if setup throws, the component stays
        // uninitialized and no count is added.
        onInitialize();
        host.initializedComponentCount++;
        initialized = true;
    }

    // Component-specific setup, run once from initialize()
    public abstract boolean onInitialize();
}
