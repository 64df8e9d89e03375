// Stand-in for the Play services measurement upload-service component base: a part of one upload service.
package app.consent;

public abstract class ComponentBase {
    public final MeasurementContext host;

    public ComponentBase(MeasurementContext host) {
        this.host = host;
    }
}
