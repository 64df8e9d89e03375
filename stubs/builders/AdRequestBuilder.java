// Stand-in for the AdMob AdRequest.Builder: the app's BundleBuilder in its request-builder role (kind 17).
package builders;

import android.os.Bundle;

import app.holder.BundleBuilder;

public final class AdRequestBuilder extends BundleBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }

    public void setExtras(Bundle extras) {
        putAdBundle(extras);
    }
}
