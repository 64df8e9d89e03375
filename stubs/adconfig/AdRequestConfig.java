// Stand-in for the AdMob AdRequest, under the name this screen uses.
package adconfig;

import app.holder.BundleBuilder;

public final class AdRequestConfig extends p3.e_2 {
    public AdRequestConfig(BundleBuilder builder) {
        super(builder);
    }
}
