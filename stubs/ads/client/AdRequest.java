// Stand-in for the Play services ads AdErrorParcel: the error (code, message, domain) of a failed ad load.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public class AdRequest extends ParcelableBase {
    public static final Parcelable.Creator<AdRequest> CREATOR = new ParcelCreator(9);
    public final int a;
    public final String b;
    public final String c;
    public final AdRequest d;
    public final IBinder e;

    public AdRequest(int code, String message, String domain, AdRequest cause, IBinder responseInfo) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
        this.e = responseInfo;
    }

    // The answer to every ad request here, as ad serving is not rebuilt; logged as a failed load.
    public static AdRequest noFill() {
        adsutil.AdsLogger.info("Ad failed to load: No fill.");
        return new AdRequest(3, "No fill.", "com.google.android.gms.ads", null, null);
    }

    // The error handed to the app's listeners.
    public AdRequest unwrap() {
        return this;
    }

    public int getCode() {
        return this.a;
    }

    public String getMessage() {
        return this.b;
    }

    @Override
    public String toString() {
        return "Code: " + this.a + ", Message: " + this.b + ", Domain: " + this.c;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.a);
        D_2.T(parcel, 2, this.b);
        D_2.T(parcel, 3, this.c);
        D_2.S(parcel, 4, this.d, flags);
        D_2.Z(parcel, start);
    }
}
