// Stand-in for the Play services measurement upload service: owns the local event store; uploads nothing.
package app.consent;

public class MeasurementContext {
    public final ConsentManager runtime;
    public final EventStore eventStore;
    public int createdComponentCount;
    public int initializedComponentCount;

    public MeasurementContext(ConsentManager runtime) {
        this.runtime = runtime;
        this.eventStore = new EventStore(this);
        this.eventStore.initialize();
    }

    public static void ensureInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        component.checkInitialized();
    }

    // Calls reach the service only after its components are set up in the constructor.
    public void pause() {
        ensureInitialized(this.eventStore);
    }

    // The reply to a config request: nothing is fetched from a server here, so only the outcome is logged.
    public void updateConstants(String appId, int status, java.io.IOException error, byte[] body, java.util.Map headers) {
        this.runtime.appLogger.verbose.logWithArgs(Integer.valueOf(status), error, "Fetched config. Got network response. code, error");
    }

    public AppConfig getConfig() {
        return this.runtime.config;
    }
}
