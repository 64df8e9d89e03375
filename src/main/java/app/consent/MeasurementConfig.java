/*
 * Collects app measurement settings from an application Context and an optional remote
 * configuration object. The constructor needs a non-null context that yields a non-null
 * application context, and it stores sessionId exactly as given, including null.
 */
package app.consent;

import android.content.Context;
import android.os.BaseBundle;

/** App measurement configuration datatype. */
public final class MeasurementConfig {

    public final Long sessionId;
    public long firstOpenTime;
    public boolean analyticsEnabled;
    public String appId;
    public String appName;
    public String configSource;
    public com.google.android.gms.internal.measurement.Y_2 remoteConfig;
    public final Context appContext;
    public String appVersion;
    public Boolean dataCollectionEnabled;

    public MeasurementConfig(Context context,
                           com.google.android.gms.internal.measurement.Y_2 remoteConfig,
                           Long sessionId) {
        // analyticsEnabled defaults to true and changes only when a non-null remoteConfig supplies
        // its own value.
        analyticsEnabled = true;
        common.Preconditions.checkNotNull(context);

        Context applicationContext = context.getApplicationContext();
        common.Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;

        this.sessionId = sessionId;

        // With a null remoteConfig, appId, appVersion, appName, configSource and remoteConfig stay
        // null, and firstOpenTime stays 0.
        if (remoteConfig != null) {
            this.remoteConfig = remoteConfig;
            this.appId = remoteConfig.H;
            this.appVersion = remoteConfig.G;
            this.appName = remoteConfig.F;
            this.analyticsEnabled = remoteConfig.E;
            this.firstOpenTime = remoteConfig.D;
            this.configSource = remoteConfig.J;

            BaseBundle bundle = remoteConfig.I;
            // dataCollectionEnabled stays null when there is no bundle; when a bundle exists but
            // lacks the key, it reads as true.
            if (bundle != null) {
                this.dataCollectionEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
