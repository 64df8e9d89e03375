// Stand-in for a Play services measurement phenotype flag read: whether consent states are used.
package com.google.android.gms.internal.measurement;

import app.consent.ConfigKeys;

public final class X2_2 {
    public static boolean a() {
        return ((Boolean) ConfigKeys.CONSENT_STATES.resolve(null)).booleanValue();
    }
}
