// Stand-in for the Play services ads load-callback Stub: decodes a load result sent to the callback binder.
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;

public abstract class CallbackBase extends d5_2 {
    public CallbackBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    public abstract void onComplete();

    public abstract void onRequest(AdRequest adRequest);

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onComplete();
        } else if (code == 2) {
            onRequest((AdRequest) e5_2.a(data, AdRequest.CREATOR));
        } else {
            return false;
        }
        e5_2.b(data);
        reply.writeNoException();
        return true;
    }
}
