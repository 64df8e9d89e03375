// Stand-in for the Play services measurement runtime: holds the client's components under the names its callers use, and starts it on its worker. Events stay on the device.
package app.consent;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.measurement.Y_2;

import java.util.concurrent.atomic.AtomicInteger;

public class ConsentManager implements ComponentProvider {
    public final Context context;
    public final clock.Clock clock = new clock.Clock();
    public final long startTime;
    public final AppConfig config;
    public final AppLogger logger = new AppLogger();
    public final AppLogger appLogger = logger;
    public final TaskExecutor scheduler = new TaskExecutor();
    public final TaskExecutor taskExecutor = scheduler;
    public final TaskExecutor executor = scheduler;
    public final Session preferences;
    public final Session session;
    public final EventProcessor utils;
    public final EventProcessor eventProcessor;
    public final EventStore eventStore;
    public final EventController eventManager;
    public final EventController eventController;
    public final consent.SessionTracker sessionTracker;
    public consent.AppIdentity identity;
    public consent.AppLifecycle lifecycle;
    public consent.LocalStorage localStorage;
    public ClientSession serviceClient;
    public clock.PlayerTimer playerTimer;
    public volume.VolumeProvider volumeProvider;
    public String resourcePackage;
    public String appIdOverride;
    public String origin;
    public Boolean measurementEnabled;
    public int componentCount;
    public final AtomicInteger startedComponents = new AtomicInteger();
    public final AtomicInteger initializedCount = startedComponents;
    public boolean initialized;

    public ConsentManager(Context context, Y_2 initConfig) {
        this.context = context.getApplicationContext();
        this.startTime = this.clock.currentTimeMillis();
        FlagContext.instance = this;
        this.config = new AppConfig(this);
        this.preferences = new Session(this);
        this.session = this.preferences;
        this.utils = new EventProcessor(this);
        this.eventProcessor = this.utils;
        this.eventStore = new MeasurementContext(this).eventStore;
        this.eventManager = new EventController(this);
        this.eventController = this.eventManager;
        this.eventManager.initialize();
        this.sessionTracker = new consent.SessionTracker(this);
        if (initConfig != null) {
            this.appIdOverride = initConfig.H;
            this.origin = initConfig.J;
        }
        // The rest of start-up runs on the measurement worker.
        this.scheduler.post(new app.task.TaskRunnable(new consent.InitParams(this.startTime, initConfig), 24, this));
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

    public static void checkInitialized(Object component) {
        checkService(component);
    }

    public static void ensureReady(Object component) {
        checkService(component);
    }

    public static void ensureEnabled(Object component) {
        checkComponent(component);
    }

    public static void ensureStarted(Object component) {
        checkService(component);
        boolean started = component instanceof EventProcessor ? ((EventProcessor) component).initialized
                : !(component instanceof Session) || ((Session) component).initialized;
        if (!started) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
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
        return this.scheduler;
    }

    @Override
    public AppLogger getLogger() {
        return this.logger;
    }

    @Override
    public TaskExecutor getSettings() {
        return this.scheduler;
    }

    // 0 when collection is on; otherwise the reason it is off (1 and 4 the manifest, 3 the app, 8 denied consent).
    public int getCollectionState() {
        if (Boolean.TRUE.equals(this.config.getFlag("firebase_analytics_collection_deactivated"))) {
            return 1;
        }
        if (Boolean.FALSE.equals(this.measurementEnabled)
                || (this.preferences.prefs.contains("measurement_enabled") && !this.preferences.prefs.getBoolean("measurement_enabled", true))) {
            return 3;
        }
        if (Boolean.FALSE.equals(this.config.getFlag("firebase_analytics_collection_enabled"))) {
            return 4;
        }
        if (!this.preferences.consent().isGranted(ConsentCategory.ANALYTICS_STORAGE)) {
            return 8;
        }
        return 0;
    }

    public boolean isEnabled() {
        return getCollectionState() == 0;
    }

    // Uploading needs the network permissions and, outside instant apps, the measurement receiver and service.
    public boolean isReady() {
        // Worked out again on every call, whereas Play services caches the answer and re-checks a
        // false one only after about a second.
        boolean permitted = this.context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                && this.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
        return permitted && (platform.PlatformInfo.hasFeature(this.context)
                || (EventProcessor.isReceiverEnabled(this.context) && EventProcessor.isServiceEnabled(this.context)));
    }

    public void verifyReady() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public EventController getEvents() {
        checkComponent(this.eventManager);
        return this.eventManager;
    }

    public consent.AppIdentity getIdentity() {
        checkService(this.identity);
        return this.identity;
    }

    public ClientSession getClientSession() {
        checkComponent(this.serviceClient);
        return this.serviceClient;
    }

    public ClientSession getServiceClient() {
        return getClientSession();
    }

    public consent.LocalStorage getStorage() {
        checkService(this.localStorage);
        return this.localStorage;
    }
}
