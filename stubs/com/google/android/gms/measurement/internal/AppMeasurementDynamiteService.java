// Stand-in for the Play services AppMeasurementDynamiteService: the measurement calls of one runtime (C).
package com.google.android.gms.measurement.internal;

import app.consent.ConsentManager;

public class AppMeasurementDynamiteService {
    public ConsentManager C;
}
