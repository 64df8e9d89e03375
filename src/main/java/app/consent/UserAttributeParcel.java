/*
 * Holds one user attribute: a name, a timestamp, an origin and a value that is a Long, Double or
 * String. It writes the attribute to a Parcel as numbered fields. Values come in already typed
 * through the field constructor, or as one Object sorted by its runtime type. getValue reads them
 * back in a fixed priority order.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.D_2;

import common.Preconditions;
import creator.ParcelCreator;
import parcel.ParcelableBase;

public final class UserAttributeParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(11);

    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    /**
     * Version picks the source of the double. Version 1 widens floatValue, e.g. 1.5f becomes 1.5,
     * and ignores doubleValue. Any other version takes doubleValue and ignores floatValue.
     */
    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        Double value;
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 stored the number as a float
        if (version == 1) {
            value = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            value = doubleValue;
        }
        this.doubleValue = value;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Long wins over Double, and Double wins over String, and all null gives null. The Object
     * constructor sets at most one, but the field constructor can set several.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = D_2.Y(parcel, 20293);
        D_2.a0(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Version, name and timestamp are always written as fields 1, 2 and 3. The double is
        // always written as field 8, even for version 1, and field 5 is never written.
        D_2.T(parcel, 2, this.name);
        D_2.a0(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        // Null Long and Double values are skipped, so fields 4 and 8 appear only when set.
        Long longValue = this.longValue;
        if (longValue != null) {
            D_2.a0(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        D_2.T(parcel, 6, this.stringValue);
        D_2.T(parcel, 7, this.origin);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            D_2.a0(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        D_2.Z(parcel, start);
    }

    public UserAttributeParcel(long timestamp, Object obj, String name, String origin) {
        // A non-empty name is required here, and version is fixed at 2, so the double is kept as
        // given.
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // At most one value field is set. Any other type is rejected, e.g. an Integer 5 or a Float
        // throws IllegalArgumentException.
        if (obj == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof Long) {
            this.longValue = (Long) obj;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (obj instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) obj;
        } else if (obj instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) obj;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttributeParcel(UserAttributeRecord record) {
        // Copies the record's timestamp, value, name and origin, so its value passes the same type
        // check.
        this(record.timestamp, record.value, record.name, record.origin);
    }
}
