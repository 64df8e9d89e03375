/*
 * Holds an immutable set of per-app identifiers, settings and flags, and writes them into an
 * Android Parcel. There are two constructors. The first requires a non-empty package name, turns
 * an empty alias into null, and always sets count to 0 and extra to null. The second copies every
 * value as given. writeToParcel writes each field under a fixed field number, between an opening
 * call and a closing call that takes the position the opening call returned.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ClientInfo extends parcel.ParcelableBase {

    /**
     * The static CREATOR field is what Android's Parcelable contract looks up when it rebuilds a
     * ClientInfo from a Parcel.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new creator.ParcelCreator(10);

    /**
     * Parameters are stored by position, and their names often differ from the fields that receive
     * them. For example, appVersion is stored in source, appVersionCode in installTime and
     * analyticsStorageId in updateTime.
     */
    public ClientInfo(
            String packageName,
            String appInstanceId,
            String gmpAppId,
            long lastAppMeasurementActive,
            String appVersion,
            long appVersionCode,
            long analyticsStorageId,
            String appCurrencyCode,
            boolean analyticsStorageEnabled,
            boolean adStorageEnabled,
            String firebaseAnalyticsStorageId,
            long adStorageId,
            int analyticsEventStorageLimit,
            boolean analyticsStorageEnabledOverride,
            boolean adStorageEnabledOverride,
            String adPrivacyDescription,
            Boolean adPrivacyMessageEnabled,
            long idForActiveStorageConfiguration,
            List adServiceConfiguration,
            String eloquaConfiguration,
            String analyticsServiceConfiguration,
            String adServiceUnitId,
            boolean adMeasurementStorageEnabled,
            long siteAppStorageId,
            int siteAppVersionCode,
            String siteAppIndex,
            int siteAppConsent,
            long siteAppSiteId,
            String adUnitId,
            String monitorObjectId) {
        // A null or empty package name fails here, before any field is assigned.
        common.Preconditions.checkNotEmpty(packageName);
        this.name = packageName;
        // An empty appInstanceId is normalised to null, so alias is either null or a non-empty
        // string. For example, "" becomes null and "abc" stays "abc".
        this.alias = TextUtils.isEmpty(appInstanceId) ? null : appInstanceId;
        this.origin = gmpAppId;
        this.lastActive = lastAppMeasurementActive;
        this.source = appVersion;
        this.installTime = appVersionCode;
        this.updateTime = analyticsStorageId;
        this.tag = appCurrencyCode;
        this.debugEnabled = analyticsStorageEnabled;
        this.limited = adStorageEnabled;
        this.keyword = firebaseAnalyticsStorageId;
        // This constructor has no count parameter, so every instance built through it parcels a
        // count of 0.
        this.count = 0L;
        this.expiry = adStorageId;
        this.priority = analyticsEventStorageLimit;
        this.active = analyticsStorageEnabledOverride;
        this.pinned = adStorageEnabledOverride;
        this.label = adPrivacyDescription;
        this.flag = adPrivacyMessageEnabled;
        this.duration = idForActiveStorageConfiguration;
        this.events = adServiceConfiguration;
        // extra is always null on this path; only the second constructor can set it.
        this.extra = null;
        this.notes = eloquaConfiguration;
        this.details = analyticsServiceConfiguration;
        this.reason = adServiceUnitId;
        this.verified = adMeasurementStorageEnabled;
        this.size = siteAppStorageId;
        this.version = siteAppVersionCode;
        this.hash = siteAppIndex;
        this.level = siteAppConsent;
        this.offset = siteAppSiteId;
        this.token = adUnitId;
        this.signature = monitorObjectId;
    }

    public final String name;

    public final String alias;

    public final String origin;

    public final long lastActive;

    public final long installTime;

    public final String source;

    public final long updateTime;

    public final String tag;

    public final boolean debugEnabled;

    public final boolean limited;

    public final String keyword;

    public final long count;

    public final int priority;

    public final boolean active;
    public final boolean pinned;

    public final String label;

    /**
     * Three-state value: null means the value is absent and is left out of the Parcel, which is
     * different from false.
     */
    public final Boolean flag;

    public final String notes;

    /**
     * A raw List, so element types are not checked here; it is passed as-is to the write for field
     * 23.
     */
    public final List events;

    public final String extra;

    public final String details;

    public final String reason;

    public final boolean verified;

    public final long size;

    public final int version;

    public final String hash;

    public final int level;

    public final long offset;

    public final long duration;

    public final long expiry;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to the closing call at the end of this
        // method, so every field write has to happen between the two.
        int start = androidx.fragment.app.D_2.Y(parcel, 20293);
        // Field numbers are fixed for each field in the written stream, so changing or reusing a
        // number changes the format that any reader must match.
        androidx.fragment.app.D_2.T(parcel, 2, this.name);
        androidx.fragment.app.D_2.T(parcel, 3, this.alias);
        androidx.fragment.app.D_2.T(parcel, 4, this.origin);
        androidx.fragment.app.D_2.T(parcel, 5, this.source);
        // For primitives, the number passed with the field number matches the byte width of the
        // value written right after: 8 before each writeLong, 4 before each writeInt.
        androidx.fragment.app.D_2.a0(parcel, 6, 8);
        parcel.writeLong(this.installTime);
        androidx.fragment.app.D_2.a0(parcel, 7, 8);
        parcel.writeLong(this.updateTime);
        androidx.fragment.app.D_2.T(parcel, 8, this.tag);
        androidx.fragment.app.D_2.a0(parcel, 9, 4);
        // Booleans are written as the ints 1 or 0 because Parcel is given a plain writeInt here.
        parcel.writeInt(this.debugEnabled ? 1 : 0);
        androidx.fragment.app.D_2.a0(parcel, 10, 4);
        parcel.writeInt(this.limited ? 1 : 0);
        androidx.fragment.app.D_2.a0(parcel, 11, 8);
        parcel.writeLong(this.lastActive);
        androidx.fragment.app.D_2.T(parcel, 12, this.keyword);
        androidx.fragment.app.D_2.a0(parcel, 13, 8);
        parcel.writeLong(this.count);
        androidx.fragment.app.D_2.a0(parcel, 14, 8);
        parcel.writeLong(this.expiry);
        androidx.fragment.app.D_2.a0(parcel, 15, 4);
        parcel.writeInt(this.priority);
        androidx.fragment.app.D_2.a0(parcel, 16, 4);
        parcel.writeInt(this.active ? 1 : 0);
        androidx.fragment.app.D_2.a0(parcel, 18, 4);
        parcel.writeInt(this.pinned ? 1 : 0);
        androidx.fragment.app.D_2.T(parcel, 19, this.label);
        // The local copy is null-checked. When flag is null, field 21 is skipped entirely rather
        // than written as 0, so readers can tell "unset" from false.
        Boolean bool = this.flag;
        if (bool != null) {
            androidx.fragment.app.D_2.a0(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        androidx.fragment.app.D_2.a0(parcel, 22, 8);
        parcel.writeLong(this.duration);
        // The events list is written under field 23 through a separate list-writing call, not one
        // of the string or primitive writes.
        androidx.fragment.app.D_2.V(parcel, 23, this.events);
        androidx.fragment.app.D_2.T(parcel, 24, this.extra);
        androidx.fragment.app.D_2.T(parcel, 25, this.notes);
        androidx.fragment.app.D_2.T(parcel, 26, this.details);
        androidx.fragment.app.D_2.T(parcel, 27, this.reason);
        androidx.fragment.app.D_2.a0(parcel, 28, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        androidx.fragment.app.D_2.a0(parcel, 29, 8);
        parcel.writeLong(this.size);
        androidx.fragment.app.D_2.a0(parcel, 30, 4);
        parcel.writeInt(this.version);
        androidx.fragment.app.D_2.T(parcel, 31, this.hash);
        androidx.fragment.app.D_2.a0(parcel, 32, 4);
        parcel.writeInt(this.level);
        androidx.fragment.app.D_2.a0(parcel, 34, 8);
        parcel.writeLong(this.offset);
        androidx.fragment.app.D_2.T(parcel, 35, this.token);
        androidx.fragment.app.D_2.T(parcel, 36, this.signature);
        // Closes the block that the opening call started, using its start position; leaving this
        // out would leave the written block unfinished.
        androidx.fragment.app.D_2.Z(parcel, start);
    }

    public final String token;

    public final String signature;

    /**
     * Unlike the first constructor, this one performs no validation or normalisation: name may be
     * empty, alias may be "", and count and extra take whatever is passed.
     */
    public ClientInfo(
            String name,
            String alias,
            String origin,
            String source,
            long installTime,
            long updateTime,
            String tag,
            boolean debugEnabled,
            boolean limited,
            long lastActive,
            String keyword,
            long count,
            long expiry,
            int priority,
            boolean active,
            boolean pinned,
            String label,
            Boolean flag,
            long duration,
            ArrayList events,
            String extra,
            String notes,
            String details,
            String reason,
            boolean verified,
            long size,
            int version,
            String hash,
            int level,
            long offset,
            String token,
            String signature) {
        this.name = name;
        this.alias = alias;
        this.origin = origin;
        this.lastActive = lastActive;
        this.source = source;
        this.installTime = installTime;
        this.updateTime = updateTime;
        this.tag = tag;
        this.debugEnabled = debugEnabled;
        this.limited = limited;
        this.keyword = keyword;
        this.count = count;
        this.expiry = expiry;
        this.priority = priority;
        this.active = active;
        this.pinned = pinned;
        this.label = label;
        this.flag = flag;
        this.duration = duration;
        this.events = events;
        this.extra = extra;
        this.notes = notes;
        this.details = details;
        this.reason = reason;
        this.verified = verified;
        this.size = size;
        this.version = version;
        this.hash = hash;
        this.level = level;
        this.offset = offset;
        this.token = token;
        this.signature = signature;
    }
}
