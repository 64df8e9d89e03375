/*
 * Parcelable holder for three consent booleans. It is built either directly or by copying the
 * matching fields of an AdConfig. writeToParcel stores each flag as an int, 1 or 0, under field
 * ids 2, 3 and 4.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import config.AdConfig;
import parcel.ParcelableBase;

public final class ConsentFlags
extends ParcelableBase {
    public static final Parcelable.Creator<ConsentFlags> CREATOR = new ParcelCreator(7);
    public final boolean personalizedAds;
    public final boolean nonPersonalizedAds;
    public final boolean limitAdTracking;

    /**
     * Copies the three primitive flags when constructed, so later changes to adConfig do not reach
     * this object.
     */
    public ConsentFlags(AdConfig adConfig) {
        this(adConfig.personalizedAds, adConfig.nonPersonalizedAds, adConfig.limitAdTracking);
    }

    public ConsentFlags(boolean personalizedAds, boolean nonPersonalizedAds, boolean limitAdTracking) {
        this.personalizedAds = personalizedAds;
        this.nonPersonalizedAds = nonPersonalizedAds;
        this.limitAdTracking = limitAdTracking;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = D_2.Y(parcel, 20293);
        // Field ids start at 2 rather than 1, and any reader must expect the same ids 2 to 4.
        D_2.a0(parcel, 2, 4);
        parcel.writeInt(this.personalizedAds ? 1 : 0);
        D_2.a0(parcel, 3, 4);
        parcel.writeInt(this.nonPersonalizedAds ? 1 : 0);
        D_2.a0(parcel, 4, 4);
        parcel.writeInt(this.limitAdTracking ? 1 : 0);
        D_2.Z(parcel, header);
    }
}
