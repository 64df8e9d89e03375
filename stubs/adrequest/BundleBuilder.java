// Stand-in for the AdMob AdRequest.Builder: the app's BundleBuilder in its request-builder role (kind 17).
package adrequest;

import android.os.Bundle;

public final class BundleBuilder extends app.holder.BundleBuilder {
    public BundleBuilder(int kind) {
        super(kind);
    }

    public void addExtras(Bundle extras) {
        putAdBundle(extras);
    }
}
