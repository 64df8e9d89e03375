// R8-merged class that is the app's BundleBuilder under another name (hubs-3 area; written by the ads
// helper with the AdMob request-builder role, kind 17, that AppController uses).
package i6;

import android.os.Bundle;

import app.holder.BundleBuilder;

public class c_2 extends BundleBuilder {
    public c_2(int kind) {
        super(kind);
    }

    // Adds the AdMob network extras.
    public void h(Bundle extras) {
        putAdBundle(extras);
    }
}
