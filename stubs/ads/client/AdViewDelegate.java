// Stand-in for a Play services ads binder interface that the ad service factory returns (no ads are served).
package ads.client;

import android.os.IInterface;

public interface AdViewDelegate extends IInterface {
}
