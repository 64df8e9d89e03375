// Stand-in for the Play services measurement logger under its R8 name: channels I error, L warning, O verbose, P debug, Q info.
package app.consent;

public final class J_2 {
    private static final AppLogger log = new AppLogger();
    public final com.google.android.gms.internal.ads.za_2 I = log.error;
    public final com.google.android.gms.internal.ads.za_2 L = log.warning;
    public final com.google.android.gms.internal.ads.za_2 O = log.verbose;
    public final com.google.android.gms.internal.ads.za_2 P = log.debug;
    public final com.google.android.gms.internal.ads.za_2 Q = log.info;
}
