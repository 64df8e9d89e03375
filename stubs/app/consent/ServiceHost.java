// Stand-in for the Play services measurement service binder: the calls that reach one upload service.
package app.consent;

public class ServiceHost {
    public final MeasurementContext context;

    public ServiceHost(MeasurementContext context) {
        this.context = context;
    }
}
