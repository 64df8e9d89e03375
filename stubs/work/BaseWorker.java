// Stand-in for WorkManager ListenableWorker: a unit of work with its id, input data and executor.
package work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import async.PendingResult;

public abstract class BaseWorker {
    /**
     * One single-thread executor shared by every worker; WorkManager's getBackgroundExecutor
     * returns the executor from the worker's parameters.
     */
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    private final Context appContext;
    private final Params params;

    public BaseWorker(Context context, Params params) {
        this.appContext = context.getApplicationContext();
        this.params = params;
    }

    public abstract PendingResult startWork();

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.input;
    }

    public Executor getBackgroundExecutor() {
        return BACKGROUND;
    }

    public Factory getWorkerFactory() {
        // A new factory on each call; WorkManager returns the factory held in the worker's
        // parameters.
        return new Factory();
    }

    /** WorkerParameters: the work id and its input. */
    public static final class Params {
        public final UUID id;
        public final Data input;

        public Params(UUID id, Data input) {
            this.id = id;
            this.input = input;
        }
    }

    /** WorkManager Data: string input values by key. */
    public static final class Data {
        public final Map<String, String> values = new HashMap<>();

        public String b(String key) {
            return values.get(key);
        }
    }

    /** WorkerFactory: creates a worker by class name, or null when it can't. */
    public static class Factory {
        public BaseWorker a(Context context, String className, Object params) {
            try {
                return (BaseWorker) Class.forName(className).getConstructor(Context.class, Params.class).newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
