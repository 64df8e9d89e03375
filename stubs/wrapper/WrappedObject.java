// Stand-in for the Play services IObjectWrapper binder interface (an object handed across a binder).
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
