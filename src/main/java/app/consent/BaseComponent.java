package app.consent;

import app.pool.PlayerWrapper;

/**
 * Each getter passes the runtime's component through AnalyticsRuntime.checkComponent before
 * returning it. flushOutput passes the scheduler through checkScheduler before use.
 */
public abstract class BaseComponent extends PlayerWrapper {
    public BaseComponent(AnalyticsRuntime runtime) {
        super(runtime);
    }

    @Override
    public final void flushOutput() {
        Scheduler scheduler = ((AnalyticsRuntime) this.delegate).scheduler;
        AnalyticsRuntime.checkScheduler(scheduler);
        scheduler.flushOutput();
    }

    public final EventController getAppMeasurement() {
        AnalyticsRuntime runtime = (AnalyticsRuntime) this.delegate;
        EventController controller = runtime.eventController;
        AnalyticsRuntime.checkComponent(controller);
        return controller;
    }

    public final EventStore getEventStore() {
        AnalyticsRuntime runtime = (AnalyticsRuntime) this.delegate;
        EventStore eventStore = runtime.eventStore;
        AnalyticsRuntime.checkComponent(eventStore);
        return eventStore;
    }

    public final AppConfig getConfig() {
        AnalyticsRuntime runtime = (AnalyticsRuntime) this.delegate;
        AppConfig appConfig = runtime.appConfig;
        AnalyticsRuntime.checkComponent(appConfig);
        return appConfig;
    }
}
