// Stand-in for the Play services ads IOnAdInspectorClosedListener binder interface.
package ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
}
