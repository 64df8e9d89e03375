/*
 * Callable that runs one read on the measurement context's event store and returns its result. The
 * kind given at construction picks the query, and first, second and third are passed through in
 * that order. The store is read from the holder's context when call runs, not when the callable is
 * built, so it reaches whatever eventStore holds at that moment.
 */
package app.consent;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    /**
     * Kinds 0 and 2 both return queryValue, and kind 1 and every other value return queryValues.
     * For example, kind 7 takes the default branch and returns queryValues.
     */
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final ServiceHost holder;

    public ResultCallable(ServiceHost contextHolder, String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.holder = contextHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each branch calls pause on the service and then MeasurementContext.ensureInitialized on its store before
        // querying. Keep that order if the branches are merged.
        switch (this.kind) {
            case 0:
                ServiceHost contextHolder = this.holder;
                contextHolder.context.pause();
                EventStore database = contextHolder.context.eventStore;
                MeasurementContext.ensureInitialized(database);
                return database.queryValue(this.first, this.second, this.third);
            case 1:
                ServiceHost contextHolder2 = this.holder;
                contextHolder2.context.pause();
                EventStore database2 = contextHolder2.context.eventStore;
                MeasurementContext.ensureInitialized(database2);
                return database2.queryValues(this.first, this.second, this.third);
            case 2:
                ServiceHost contextHolder3 = this.holder;
                contextHolder3.context.pause();
                EventStore database3 = contextHolder3.context.eventStore;
                MeasurementContext.ensureInitialized(database3);
                return database3.queryValue(this.first, this.second, this.third);
            default:
                ServiceHost contextHolder4 = this.holder;
                contextHolder4.context.pause();
                EventStore database4 = contextHolder4.context.eventStore;
                MeasurementContext.ensureInitialized(database4);
                return database4.queryValues(this.first, this.second, this.third);
        }
    }
}
