/*
 * Runnable that does one of two jobs for the measurement service, chosen by kind. For kind 0 it
 * works through the service's client session. For any other kind it hands the listener and the
 * current measurement-enabled state to the event processor.
 */
package app.consent;

import com.google.android.gms.internal.measurement.B2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {

    public final com.google.android.gms.internal.measurement.S_2 listener;
    /**
     * Only 0 is special; any other value, e.g. 1 or 5, takes the event-processor branch.
     */
    public final int kind;
    public final AppMeasurementDynamiteService service;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.S_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds an item with buildClientInfo(false) and submits an UploadTask
                // carrying the listener.
                ClientSession clientSession = B2_2.q(this.service.C);
                ClientInfo item = clientSession.buildClientInfo(false);
                clientSession.submit(new UploadTask(clientSession, item, this.listener));
                return;
            default:
                // The event processor and measurementEnabled are both read from the same
                // ConsentManager C at run time, not at construction.
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                EventProcessor eventProcessor = appMeasurementDynamiteService.C.eventProcessor;
                // Runs before handleEvent, so a component that fails the check is never handed the
                // listener.
                ConsentManager.checkComponent(eventProcessor);
                ConsentManager appMeasurementReceiver = appMeasurementDynamiteService.C;
                boolean enabled = true;
                // Enabled only when the flag is non-null and true, so a null flag counts as
                // disabled.
                if (appMeasurementReceiver.measurementEnabled == null || !appMeasurementReceiver.measurementEnabled.booleanValue()) {
                    enabled = false;
                }
                eventProcessor.handleEvent(this.listener, enabled);
                return;
        }
    }
}
