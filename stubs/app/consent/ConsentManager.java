// Stand-in for the Play services measurement runtime: holds the client's components; events stay on the device.
package app.consent;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class ConsentManager implements ComponentProvider {
    public final Context context;
    public final AppLogger appLogger = new AppLogger();
    public final TaskExecutor taskExecutor = new TaskExecutor();
    public final AppConfig config;
    public final EventProcessor eventProcessor;
    public final Session session;
    public final consent.AppIdentity identity;
    public final clock.Clock clock = new clock.Clock();
    public EventController eventController;
    public EventStore eventStore;
    public ClientSession clientSession;
    public clock.PlayerTimer playerTimer;
    public volume.VolumeProvider volumeProvider;
    public Boolean measurementEnabled;
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();

    public ConsentManager(Context context) {
        this.context = context.getApplicationContext();
        this.config = new AppConfig(this.context);
        FlagContext.instance = this;
        this.eventProcessor = new EventProcessor(this);
        this.session = new Session(this.context);
        this.identity = new consent.AppIdentity(this.context.getPackageName());
        this.eventStore = new MeasurementContext(this).eventStore;
        this.eventController = new EventController(this);
        this.eventController.initialize();
        this.clientSession = new ClientSession(this);
        this.clientSession.initialize();
    }

    // A component is usable once it exists and, if it needs initializing, has been initialized.
    public static void checkComponent(Object component) {
        checkService(component);
        if (component instanceof InitializableComponent2 && !((InitializableComponent2) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkService(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public clock.Clock getClock() {
        return this.clock;
    }

    @Override
    public executor.AppExecutor getExecutor() {
        return this.taskExecutor;
    }

    @Override
    public AppLogger getLogger() {
        return this.appLogger;
    }

    @Override
    public TaskExecutor getSettings() {
        return this.taskExecutor;
    }

    // Collection is on unless the app or the manifest turned it off.
    public boolean isEnabled() {
        if (this.measurementEnabled != null) {
            return this.measurementEnabled.booleanValue();
        }
        return !Boolean.FALSE.equals(this.config.getFlag("firebase_analytics_collection_enabled"));
    }

    public EventController getEvents() {
        checkComponent(this.eventController);
        return this.eventController;
    }

    public consent.AppIdentity getIdentity() {
        checkService(this.identity);
        return this.identity;
    }

    public ClientSession getClientSession() {
        checkComponent(this.clientSession);
        return this.clientSession;
    }
}
