// Stand-in for the Play services ads LiteSdkVersion parcel (major, minor, micro).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public final class LiteSdkVersion extends ParcelableBase {
    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new ParcelCreator(16);
    public final int major;
    public final int minor;
    public final int micro;

    public LiteSdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.major);
        D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.minor);
        D_2.a0(parcel, 3, 4);
        parcel.writeInt(this.micro);
        D_2.Z(parcel, start);
    }
}
