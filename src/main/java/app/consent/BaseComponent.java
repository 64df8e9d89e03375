/*
 * Gives subclasses typed, checked access to the components and the scheduler held by a
 * ConsentManager. That manager sits in the wrapper's delegate and is cast back on every call. The
 * methods are final, so subclasses cannot skip the check.
 */
package app.consent;

import app.pool.PlayerWrapper;

/**
 * Each getter passes the runtime's component through ConsentManager.checkComponent before
 * returning it. flushOutput passes the scheduler through checkService before use.
 */
public abstract class BaseComponent extends PlayerWrapper {
    public BaseComponent(ConsentManager runtime) {
        super(runtime);
    }

    @Override
    public final void flushOutput() {
        // The scheduler is checked before flushOutput is forwarded, so a failing check stops the
        // flush before it reaches the scheduler.
        TaskExecutor scheduler = ((ConsentManager) this.delegate).scheduler;
        ConsentManager.checkService(scheduler);
        scheduler.flushOutput();
    }

    public final EventController getAppMeasurement() {
        ConsentManager runtime = (ConsentManager) this.delegate;
        EventController controller = runtime.eventController;
        ConsentManager.checkComponent(controller);
        return controller;
    }

    public final EventStore getEventStore() {
        ConsentManager runtime = (ConsentManager) this.delegate;
        EventStore eventStore = runtime.eventStore;
        ConsentManager.checkComponent(eventStore);
        return eventStore;
    }

    public final AppConfig getConfig() {
        ConsentManager runtime = (ConsentManager) this.delegate;
        AppConfig appConfig = runtime.config;
        ConsentManager.checkComponent(appConfig);
        return appConfig;
    }
}
