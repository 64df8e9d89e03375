// Stand-in for the R8-named Play services measurement upload-service state store: its preferences, with the first-upload time (K).
package app.consent;

import android.content.Context;

public final class X0_2 extends W_2 {
    public final v8.m_2 K;

    public X0_2(n1_2 host) {
        super(host);
        this.K = new v8.m_2(host.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE), "first_upload_time");
    }
}
