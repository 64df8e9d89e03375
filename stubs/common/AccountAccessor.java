// Stand-in for Play services IAccountAccessor (AIDL interface).
package common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
