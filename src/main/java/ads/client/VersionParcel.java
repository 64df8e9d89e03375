/*
 * Parcelable holding major and minor ints, a name string and a long timestamp. writeToParcel
 * writes them as fields 1 to 4 between the opening D_2.Y call and the closing D_2.Z call. Each int
 * and the long is preceded by a D_2.a0 call that names its field number.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class VersionParcel extends ParcelableBase
{
    public static final Parcelable.Creator<VersionParcel> CREATOR = new ParcelCreator(10);
    public final int major;
    public final int minor;
    public final String name;
    public final long timestamp;

    /**
     * The constructor takes timestamp before name, but writeToParcel numbers name as field 3 and
     * timestamp as field 4.
     */
    public VersionParcel(final int major, final int minor, final long timestamp, final String name)
    {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int startPos = androidx.fragment.app.D_2.Y(parcel, 20293);
        androidx.fragment.app.D_2.a0(parcel, 1, 4);
        parcel.writeInt(major);
        androidx.fragment.app.D_2.a0(parcel, 2, 4);
        parcel.writeInt(minor);
        // The name is written through D_2.T without its own a0 call, like the strings in
        // AdResponseParcel.
        androidx.fragment.app.D_2.T(parcel, 3, name);
        androidx.fragment.app.D_2.a0(parcel, 4, 8);
        parcel.writeLong(timestamp);
        androidx.fragment.app.D_2.Z(parcel, startPos);
    }
}
