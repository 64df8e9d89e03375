// Stand-in for a Play services measurement phenotype flag read: whether triggers are enabled.
package com.google.android.gms.internal.measurement;

import app.consent.ConfigKeys;

public final class l4_2 {
    public static boolean a() {
        return ((Boolean) ConfigKeys.TRIGGERS_ENABLED.resolve(null)).booleanValue();
    }
}
