// Stand-in for the Play services measurement install-referrer reader: asks the Play Store's referrer service, when the device has one.
package consent;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.consent.ConsentManager;

public final class ReferrerService {
    public final ConsentManager runtime;
    public boolean bound;

    public ReferrerService(ConsentManager runtime) {
        this.runtime = runtime;
    }

    public boolean isSupported() {
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setPackage("com.android.vending");
        List<ResolveInfo> services = this.runtime.context.getPackageManager().queryIntentServices(intent, 0);
        return services != null && !services.isEmpty();
    }

    public boolean isBound() {
        return this.bound;
    }
}
