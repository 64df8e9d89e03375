/*
 * Holds one ad request's data in 26 final fields and writes them to a Parcel. The constructor
 * swaps a null extras, networkExtras or adTypes for an empty container. writeToParcel emits every
 * field under ids 1 to 26, in the same order as the constructor parameters. Equality is split in
 * two: isSameRequest matches requests that differ only in requestTime or adSize, and equals also
 * demands an equal requestTime. hashCode covers the same fields as equals.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import common.Preconditions;
import parcel.ParcelableBase;
import util.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel
extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(8);
    public final Location location;
    public final List testDeviceIds;
    /**
     * Never null after construction, because a null argument is replaced by an empty ArrayList.
     */
    public final List adTypes;
    public final long timestamp;
    public final boolean forceAdExpansion;
    public final int versionCode;
    public final String mediationInfo;
    public final String categoryExclusions;
    public final AdSizeInfo adSize;
    public final int requestAgent;
    /**
     * Never null after construction, because a null argument is replaced by an empty Bundle.
     */
    public final Bundle extras;
    /**
     * Unlike extras and networkExtras, this is kept exactly as passed, so it may be null.
     */
    public final Bundle customTargeting;
    public final long requestTime;
    public final String userAgent;
    public final int maxAdContentRating;
    public final int loadPolicy;
    public final int contentMode;
    public final String requestId;
    public final List keywords;
    /**
     * Never null after construction, because a null argument is replaced by an empty Bundle.
     */
    public final Bundle networkExtras;
    public final boolean manualImpressionsEnabled;
    public final SignalsParcel signals;
    public final String requestPackage;
    public final boolean childDirected;
    public final int requestType;
    public final String contentUrl;

    /**
     * The parameter order differs from the field declaration order and follows the parcel field
     * ids 1 to 26. For example, requestType is the fourth argument and is written as field 4, and
     * requestTime is the last argument and field 26, so callers must match positions with care.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int requestType, List testDeviceIds, boolean manualImpressionsEnabled, int maxAdContentRating, boolean childDirected, String contentUrl, SignalsParcel signals, Location location, String userAgent, Bundle networkExtras, Bundle customTargeting, List keywords, String requestId, String categoryExclusions, boolean forceAdExpansion, AdSizeInfo adSize, int requestAgent, String requestPackage, List adTypes, int contentMode, String mediationInfo, int loadPolicy, long requestTime) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // Replacing null with an empty Bundle here means writeToParcel and the bundle comparisons
        // always receive an object for extras.
        Bundle bundle = extras == null ? new Bundle() : extras;
        this.extras = bundle;
        this.requestType = requestType;
        this.testDeviceIds = testDeviceIds;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.maxAdContentRating = maxAdContentRating;
        this.childDirected = childDirected;
        this.contentUrl = contentUrl;
        this.signals = signals;
        this.location = location;
        this.userAgent = userAgent;
        // Gets the same null-to-empty treatment as extras. customTargeting, two lines below, does
        // not.
        bundle = networkExtras == null ? new Bundle() : networkExtras;
        this.networkExtras = bundle;
        this.customTargeting = customTargeting;
        this.keywords = keywords;
        this.requestId = requestId;
        this.categoryExclusions = categoryExclusions;
        this.forceAdExpansion = forceAdExpansion;
        this.adSize = adSize;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        // A null list becomes an empty ArrayList, so adTypes is never null once constructed.
        List list = adTypes == null ? new ArrayList() : adTypes;
        this.adTypes = list;
        this.contentMode = contentMode;
        this.mediationInfo = mediationInfo;
        this.loadPolicy = loadPolicy;
        this.requestTime = requestTime;
    }

    @Override
    public final boolean equals(Object object) {
        // A null argument fails the instanceof test, so equals(null) returns false before any
        // cast.
        if (!(object instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel)object;
        // Hands the 24 shared field checks to isSameRequest and adds only requestTime. adSize
        // takes part in neither check, so two requests that differ only in ad size are equal.
        return this.isSameRequest(object) && this.requestTime == other.requestTime;
    }

    @Override
    public final int hashCode() {
        // The primitives are boxed so that Arrays.hashCode can take a single Object array. The
        // array holds exactly the fields that equals compares, in constructor order, and leaves
        // out adSize to stay consistent with equals.
        Integer version = this.versionCode;
        Long time = this.timestamp;
        Integer type = this.requestType;
        Boolean manualImpressions = this.manualImpressionsEnabled;
        Integer rating = this.maxAdContentRating;
        Boolean child = this.childDirected;
        Boolean forceExpansion = this.forceAdExpansion;
        Integer agent = this.requestAgent;
        Integer mode = this.contentMode;
        Integer policy = this.loadPolicy;
        Long requestedAt = this.requestTime;
        return Arrays.hashCode(new Object[]{version, time, this.extras, type, this.testDeviceIds, manualImpressions, rating, child, this.contentUrl, this.signals, this.location, this.userAgent, this.networkExtras, this.customTargeting, this.keywords, this.requestId, this.categoryExclusions, forceExpansion, agent, this.requestPackage, this.adTypes, mode, this.mediationInfo, policy, requestedAt});
    }

    // Compares every field except adSize and requestTime.
    public final boolean isSameRequest(Object object) {
        if (!(object instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel other = (AdRequestParcel)object;
        // Primitive fields use ==, the three Bundles go through BundleUtils.equalBundles, and the
        // other references go through Preconditions.equal. The && chain runs in parcel-id order
        // and stops at the first mismatch.
        return this.versionCode == other.versionCode && this.timestamp == other.timestamp && BundleUtils.equalBundles(this.extras, other.extras) && this.requestType == other.requestType && Preconditions.equal(this.testDeviceIds, other.testDeviceIds) && this.manualImpressionsEnabled == other.manualImpressionsEnabled && this.maxAdContentRating == other.maxAdContentRating && this.childDirected == other.childDirected && Preconditions.equal(this.contentUrl, other.contentUrl) && Preconditions.equal(this.signals, other.signals) && Preconditions.equal(this.location, other.location) && Preconditions.equal(this.userAgent, other.userAgent) && BundleUtils.equalBundles(this.networkExtras, other.networkExtras) && BundleUtils.equalBundles(this.customTargeting, other.customTargeting) && Preconditions.equal(this.keywords, other.keywords) && Preconditions.equal(this.requestId, other.requestId) && Preconditions.equal(this.categoryExclusions, other.categoryExclusions) && this.forceAdExpansion == other.forceAdExpansion && this.requestAgent == other.requestAgent && Preconditions.equal(this.requestPackage, other.requestPackage) && Preconditions.equal(this.adTypes, other.adTypes) && this.contentMode == other.contentMode && Preconditions.equal(this.mediationInfo, other.mediationInfo) && this.loadPolicy == other.loadPolicy;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int value;
        // D_2.Y receives 20293 and returns a value that the closing D_2.Z call takes back. Fields
        // follow as ids 1 through 26. a0 gets 4 before each writeInt and 8 before each writeLong,
        // which matches the byte widths of a Java int and long.
        int header = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        D_2.a0(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        D_2.P(parcel, 3, this.extras);
        D_2.a0(parcel, 4, 4);
        parcel.writeInt(this.requestType);
        D_2.V(parcel, 5, this.testDeviceIds);
        D_2.a0(parcel, 6, 4);
        // Booleans are written as ints, with true as 1 and false as 0. Fields 6, 8 and 18 use this
        // form.
        value = this.manualImpressionsEnabled ? 1 : 0;
        parcel.writeInt(value);
        D_2.a0(parcel, 7, 4);
        parcel.writeInt(this.maxAdContentRating);
        D_2.a0(parcel, 8, 4);
        value = this.childDirected ? 1 : 0;
        parcel.writeInt(value);
        D_2.T(parcel, 9, this.contentUrl);
        // Parcelable-typed fields pass the caller's flags through. Fields 10, 11 and 19 are
        // written this way.
        D_2.S(parcel, 10, this.signals, flags);
        D_2.S(parcel, 11, this.location, flags);
        D_2.T(parcel, 12, this.userAgent);
        D_2.P(parcel, 13, this.networkExtras);
        D_2.P(parcel, 14, this.customTargeting);
        D_2.V(parcel, 15, this.keywords);
        D_2.T(parcel, 16, this.requestId);
        D_2.T(parcel, 17, this.categoryExclusions);
        D_2.a0(parcel, 18, 4);
        value = this.forceAdExpansion ? 1 : 0;
        parcel.writeInt(value);
        D_2.S(parcel, 19, this.adSize, flags);
        D_2.a0(parcel, 20, 4);
        parcel.writeInt(this.requestAgent);
        D_2.T(parcel, 21, this.requestPackage);
        D_2.V(parcel, 22, this.adTypes);
        D_2.a0(parcel, 23, 4);
        parcel.writeInt(this.contentMode);
        D_2.T(parcel, 24, this.mediationInfo);
        D_2.a0(parcel, 25, 4);
        parcel.writeInt(this.loadPolicy);
        D_2.a0(parcel, 26, 8);
        parcel.writeLong(this.requestTime);
        // Receives the header value from the first call, so the Y and Z calls bracket all field
        // writes and must stay paired.
        D_2.Z(parcel, header);
    }
}
