// Stand-in for the Play services ads parcel creators (R8-merged; kind picks the parcel): reads the
// SafeParcel layout that D_2 writes back into the parcel class.
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.q9_2;

import java.util.List;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Field types by id: I int, J long, Z boolean, S string, B bundle, L string list, P parcelable.
    private String layout() {
        switch (this.kind) {
            case 7: return "-.ZZZ";
            case 8: return "-IJBILZIZSPPSBBLSSZPISLISIJ";
            case 9: return "-ISSP";
            case 10: return "-IISJ";
            case 11: return "-SJPBSSSS";
            case 12: return "-.I";
            case 13: return "-S";
            case 14: return "-II";
            case 15: return "-II";
            case 16: return "-III";
            default: return "-SZIS";
        }
    }

    private Parcelable.Creator creatorFor(int id) {
        switch (this.kind * 100 + id) {
            case 810: return SignalsParcel.CREATOR;
            case 811: return Location.CREATOR;
            case 819: return AdSizeInfo.CREATOR;
            default: return AdRequest.CREATOR;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String layout = layout();
        Object[] v = new Object[layout.length()];
        for (int i = 1; i < v.length; i++) {
            char c = layout.charAt(i);
            v[i] = c == 'I' ? (Object) 0 : c == 'J' ? (Object) 0L : c == 'Z' ? (Object) false : null;
        }
        // Reads the object header's id but never checks it, while SafeParcelReader throws when it
        // is not the object-header id or when the stated end lies past the parcel's data.
        int end = readSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = readSize(parcel, header);
            int next = parcel.dataPosition() + size;
            char c = id < layout.length() ? layout.charAt(id) : '-';
            switch (c) {
                case 'I': v[id] = parcel.readInt(); break;
                case 'J': v[id] = parcel.readLong(); break;
                case 'Z': v[id] = parcel.readInt() != 0; break;
                case 'S': v[id] = parcel.readString(); break;
                case 'B': v[id] = parcel.readBundle(getClass().getClassLoader()); break;
                case 'L': v[id] = parcel.createStringArrayList(); break;
                case 'P': v[id] = creatorFor(id).createFromParcel(parcel); break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        // Jumps to the end without checking, while SafeParcelReader throws when reading went past
        // the object's stated end.
        parcel.setDataPosition(end);
        switch (this.kind) {
            case 7: return new ConsentFlags((Boolean) v[2], (Boolean) v[3], (Boolean) v[4]);
            case 8: return new AdRequestParcel((Integer) v[1], (Long) v[2], (Bundle) v[3], (Integer) v[4], (List) v[5],
                    (Boolean) v[6], (Integer) v[7], (Boolean) v[8], (String) v[9], (SignalsParcel) v[10], (Location) v[11],
                    (String) v[12], (Bundle) v[13], (Bundle) v[14], (List) v[15], (String) v[16], (String) v[17],
                    (Boolean) v[18], (AdSizeInfo) v[19], (Integer) v[20], (String) v[21], (List) v[22], (Integer) v[23],
                    (String) v[24], (Integer) v[25], (Long) v[26]);
            case 9: return new AdRequest((Integer) v[1], (String) v[2], (String) v[3], (AdRequest) v[4], null);
            case 10: return new VersionParcel((Integer) v[1], (Integer) v[2], (Long) v[4], (String) v[3]);
            case 11: return new AdResponseParcel((String) v[1], (Long) v[2], (AdRequest) v[3], (Bundle) v[4],
                    (String) v[5], (String) v[6], (String) v[7], (String) v[8]);
            case 12: return new IdParcel((Integer) v[2]);
            case 13: return new SignalsParcel((String) v[1]);
            case 14: return new AdSizeInfo((Integer) v[1], (Integer) v[2]);
            case 15: return new SettingsParcel((Integer) v[1], (Integer) v[2]);
            case 16: return new LiteSdkVersion((Integer) v[1], (Integer) v[2], (Integer) v[3]);
            default: return new q9_2((String) v[1], (Boolean) v[2], (Integer) v[3], (String) v[4]);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }

    /**
     * Gives a plain Parcelable array, where the SDK's creators give an array of the parcel class
     * itself.
     */
    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
