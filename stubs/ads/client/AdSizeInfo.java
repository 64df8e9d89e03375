// Stand-in for the Play services ads size parcel carried in an AdRequestParcel (width, height).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public final class AdSizeInfo extends ParcelableBase {
    public static final Parcelable.Creator<AdSizeInfo> CREATOR = new ParcelCreator(14);
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.width);
        D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.height);
        D_2.Z(parcel, start);
    }
}
