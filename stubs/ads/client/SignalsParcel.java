// Stand-in for the Play services ads SearchAdRequestParcel (the search query of a request).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import parcel.ParcelableBase;

public final class SignalsParcel extends ParcelableBase {
    public static final Parcelable.Creator<SignalsParcel> CREATOR = new ParcelCreator(13);
    public final String query;

    public SignalsParcel(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = D_2.Y(parcel, 20293);
        D_2.T(parcel, 1, this.query);
        D_2.Z(parcel, start);
    }
}
