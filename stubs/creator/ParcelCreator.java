// Stand-in for the Play services SafeParcelable creators of the measurement parcels: reads back what their writeToParcel wrote.
package creator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.consent.ClientInfo;
import app.consent.EventParams;
import app.consent.UserAttributeParcel;

public final class ParcelCreator implements Parcelable.Creator {
    // Type of each field id (the index): S string, L long, I int, Z boolean, F float, D double, B bundle, l string list.
    private static final String EVENT_PARAMS = "--B";
    private static final String CLIENT_INFO = "--SSSSLLSZZLSLLIZ-ZS-ZLlSSSSZLISI-LSS";
    private static final String USER_ATTRIBUTE = "-ISLLFSSD";

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String types = this.kind == 7 ? EVENT_PARAMS : this.kind == 10 ? CLIENT_INFO : USER_ATTRIBUTE;
        Object[] f = new Object[types.length()];
        // The object header's own field id is read but not checked here, unlike
        // SafeParcelReader.validateObjectHeader, which throws a ParseException when it is not the
        // object marker.
        int end = parcel.dataPosition() + fieldSize(parcel, parcel.readInt());
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = fieldSize(parcel, header);
            int start = parcel.dataPosition();
            if (id < types.length()) {
                f[id] = read(parcel, types.charAt(id));
            }
            // Each field is jumped past by its declared size, and nothing here checks that reading
            // stopped exactly at the object's end, which the Play services reader enforces with a
            // ParseException.
            parcel.setDataPosition(start + size);
        }
        switch (this.kind) {
            case 7:
                return new EventParams((Bundle) f[2]);
            case 10:
                return new ClientInfo((String) f[2], (String) f[3], (String) f[4], (String) f[5], l(f[6]), l(f[7]), (String) f[8],
                        z(f[9]), z(f[10]), l(f[11]), (String) f[12], l(f[13]), l(f[14]), i(f[15]), z(f[16]), z(f[18]), (String) f[19],
                        (Boolean) f[21], l(f[22]), (ArrayList) f[23], (String) f[24], (String) f[25], (String) f[26], (String) f[27],
                        z(f[28]), l(f[29]), i(f[30]), (String) f[31], i(f[32]), l(f[34]), (String) f[35], (String) f[36]);
            default:
                return new UserAttributeParcel(i(f[1]), (String) f[2], l(f[3]), (Long) f[4], (Float) f[5], (String) f[6], (String) f[7], (Double) f[8]);
        }
    }

    private static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    private static Object read(Parcel parcel, char type) {
        switch (type) {
            case 'S':
                return parcel.readString();
            case 'L':
                return Long.valueOf(parcel.readLong());
            case 'I':
                return Integer.valueOf(parcel.readInt());
            case 'Z':
                return Boolean.valueOf(parcel.readInt() != 0);
            case 'F':
                return Float.valueOf(parcel.readFloat());
            case 'D':
                return Double.valueOf(parcel.readDouble());
            case 'B':
                return parcel.readBundle(ParcelCreator.class.getClassLoader());
            case 'l':
                return parcel.createStringArrayList();
            default:
                return null;
        }
    }

    private static long l(Object value) {
        return value == null ? 0L : (Long) value;
    }

    private static int i(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    private static boolean z(Object value) {
        return value != null && (Boolean) value;
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 7 ? new EventParams[size] : this.kind == 10 ? new ClientInfo[size] : new UserAttributeParcel[size];
    }
}
