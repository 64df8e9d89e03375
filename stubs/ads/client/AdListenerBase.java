// Stand-in for the Play services ads IAdListener.Stub: decodes ad events sent to the listener binder.
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;

public abstract class AdListenerBase extends d5_2 {
    public AdListenerBase() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    public abstract void onAdClicked();

    public abstract void onAdClosed();

    public abstract void onAdCompleted();

    public abstract void onAdEvent(int code);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();

    public abstract void onAdRequest(AdRequest request);

    public abstract void onAdStarted();

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: onAdClosed(); break;
            case 2: onAdEvent(data.readInt()); break;
            case 4: onAdLoaded(); break;
            case 5: onAdOpened(); break;
            case 6: onAdClicked(); break;
            case 7: onAdImpression(); break;
            case 8: onAdRequest((AdRequest) e5_2.a(data, AdRequest.CREATOR)); break;
            case 9: onAdStarted(); break;
            case 10: onAdCompleted(); break;
            default: return false;
        }
        e5_2.b(data);
        reply.writeNoException();
        return true;
    }
}
