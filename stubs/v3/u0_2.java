// Stand-in for the Play services ads AdErrorParcel, under the name the adapter reporting uses.
package v3;

import android.os.IBinder;

import ads.client.AdRequest;

public final class u0_2 extends AdRequest {
    public u0_2(int code, String message, String domain, AdRequest cause, IBinder responseInfo) {
        super(code, message, domain, cause, responseInfo);
    }
}
