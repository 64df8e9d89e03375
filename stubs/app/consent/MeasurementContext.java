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
        // The status and error are only logged and the body and headers ignored, so no fetched
        // config is kept, unlike the Firebase Analytics upload service, which stores the remote
        // config it receives.
        this.runtime.appLogger.verbose.logWithArgs(Integer.valueOf(status), error, "Fetched config. Got network response. code, error");
    }

    // The service's calls run on the caller's thread here.
    public void ensureWorker() {
    }

    // Only this app's own metadata is known to the service here.
    public ClientInfo getAppInfo(String appId) {
        if (!appId.equals(this.runtime.context.getPackageName()) || this.runtime.serviceClient == null) {
            return null;
        }
        return this.runtime.serviceClient.buildClientInfo(false);
    }

    public void updateProperty(consent.UserPropertyUpdate update, ClientInfo appInfo) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("app_id", update.appId);
        values.put("origin", update.origin);
        values.put("name", update.name);
        values.put("set_timestamp", Long.valueOf(update.timestamp));
        values.put("value", String.valueOf(update.value.get()));
        removeProperty(update, appInfo);
        this.eventStore.getWritableDatabase().insert("user_attributes", null, values);
    }

    public void removeProperty(consent.UserPropertyUpdate update, ClientInfo appInfo) {
        this.eventStore.getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{update.appId, update.name});
    }

    public AppConfig getConfig() {
        return this.runtime.config;
    }
}
