// Stand-in for the Play services measurement hand-over of a call to the upload service's worker.
package consent;

import app.consent.MeasurementContext;

public final class WorkerBridge {
    public final MeasurementContext service;

    public WorkerBridge(MeasurementContext service) {
        this.service = service;
    }
}
