/*
 * Carries an ad response in parcel form: an ad unit id, a timeout in milliseconds, the nested
 * AdRequest, an extras bundle, request and mediation ids, and an adapter name and version.
 * writeToParcel writes each value under field numbers 1 to 8, following the constructor's
 * parameter order. The whole block sits between the opening D_2.Y call and the closing D_2.Z call,
 * which receives the opening call's result.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

public final class AdResponseParcel extends ParcelableBase
{
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new ParcelCreator(11);
    public final Bundle extras;
    public final String adUnitId;
    public final String adapterName;
    public final String adapterVersion;
    public final String requestId;
    public final String mediationId;
    /**
     * response and timeoutMillis are the only non-final fields. They can be reassigned after
     * construction, and writeToParcel uses whatever values they hold at that moment.
     */
    public AdRequest response;
    public long timeoutMillis;

    public AdResponseParcel(
            final String adUnitId,
            final long timeoutMillis,
            final AdRequest response,
            final Bundle extras,
            final String requestId,
            final String mediationId,
            final String adapterName,
            final String adapterVersion)
    {
        this.adUnitId = adUnitId;
        this.timeoutMillis = timeoutMillis;
        this.response = response;
        this.extras = extras;
        this.requestId = requestId;
        this.mediationId = mediationId;
        this.adapterName = adapterName;
        this.adapterVersion = adapterVersion;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n)
    {
        final int startPos = androidx.fragment.app.D_2.Y(parcel, 20293);
        androidx.fragment.app.D_2.T(parcel, 1, this.adUnitId);
        final long timeoutMillis = this.timeoutMillis;
        // The long timeout is written in two steps: a D_2.a0 call naming field 2, then the raw
        // writeLong. VersionParcel writes its long the same way.
        androidx.fragment.app.D_2.a0(parcel, 2, 8);
        parcel.writeLong(timeoutMillis);
        // The incoming parcel flags are passed on to the nested response.
        androidx.fragment.app.D_2.S(parcel, 3, this.response, n);
        androidx.fragment.app.D_2.P(parcel, 4, this.extras);
        androidx.fragment.app.D_2.T(parcel, 5, this.requestId);
        androidx.fragment.app.D_2.T(parcel, 6, this.mediationId);
        androidx.fragment.app.D_2.T(parcel, 7, this.adapterName);
        androidx.fragment.app.D_2.T(parcel, 8, this.adapterVersion);
        androidx.fragment.app.D_2.Z(parcel, startPos);
    }

}
