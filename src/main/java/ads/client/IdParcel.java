/*
 * Wraps one int id for parcelling. writeToParcel emits it as field 2, between the opening D_2.Y
 * call and the closing D_2.Z call, and the CREATOR is a ParcelCreator built with 12.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class IdParcel extends ParcelableBase
{
    public static final Parcelable.Creator<IdParcel> CREATOR = new ParcelCreator(12);

    public final int id;

    public IdParcel(final int id)
    {
        this.id = id;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n)
    {
        final int startPos = androidx.fragment.app.D_2.Y(parcel, 20293);
        // No field 1 is written; the id is numbered 2.
        androidx.fragment.app.D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.id);
        androidx.fragment.app.D_2.Z(parcel, startPos);
    }
}
