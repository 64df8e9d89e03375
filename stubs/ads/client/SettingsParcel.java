// Stand-in for the Play services ads RequestConfigurationParcel (child-directed and under-age tags).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public final class SettingsParcel extends ParcelableBase {
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator(15);
    public final int childDirected;
    public final int underAge;

    public SettingsParcel(int childDirected, int underAge) {
        this.childDirected = childDirected;
        this.underAge = underAge;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.childDirected);
        D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.underAge);
        D_2.Z(parcel, start);
    }
}
