// Stand-in for the Play services ads AdSizeParcel (format, width, height).
package ads.client;

import android.os.Parcel;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

/**
 * This stub has no CREATOR, unlike the Play services parcel, so it cannot be unparcelled.
 */
public final class AdSizeParcel extends ParcelableBase {
    public final String format;
    public final int width;
    public final int height;

    public AdSizeParcel(String format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.T(parcel, 2, this.format);
        D_2.a0(parcel, 3, 4);
        parcel.writeInt(this.height);
        D_2.a0(parcel, 5, 4);
        parcel.writeInt(this.width);
        D_2.Z(parcel, start);
    }
}
