// Stand-in for an R8-merged helper class: Play services SafeParcelWriter (Y, Z, a0, P, S, T, V), a
// not-null check (g) and OkHttp's task logging (a, u).
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.logging.Logger;

public final class D_2 {
    private static final Logger TASK_LOG = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    // Starts an object (or a variable-size field): header, then a length filled in by Z.
    public static int Y(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void Z(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Header of a fixed-size field.
    public static void a0(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void P(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = Y(parcel, id);
            parcel.writeBundle(value);
            Z(parcel, start);
        }
    }

    public static void S(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = Y(parcel, id);
            value.writeToParcel(parcel, flags);
            Z(parcel, start);
        }
    }

    public static void T(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = Y(parcel, id);
            parcel.writeString(value);
            Z(parcel, start);
        }
    }

    public static void V(Parcel parcel, int id, List value) {
        if (value != null) {
            int start = Y(parcel, id);
            parcel.writeStringList(value);
            Z(parcel, start);
        }
    }

    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void a(Object task, Object queue, String message) {
        TASK_LOG.fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    // A duration in nanoseconds as a right-aligned string in s, ms or µs.
    public static String u(long ns) {
        String s;
        if (ns <= -999_500_000L) {
            s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (ns <= -999_500L) {
            s = (ns - 500_000L) / 1_000_000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1_000L + " µs";
        } else if (ns < 999_500L) {
            s = (ns + 500L) / 1_000L + " µs";
        } else if (ns < 999_500_000L) {
            s = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", s);
    }
}
