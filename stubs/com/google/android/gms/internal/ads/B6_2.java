// Stand-in for the Play services ads preload pool flags (protobuf message).
package com.google.android.gms.internal.ads;

public final class B6_2 {
    public boolean created;
    public boolean removed;
    public int accessCount;

    public static CA B() {
        return new CA(new B6_2());
    }

    public static void C(B6_2 flags, boolean created) {
        flags.created = created;
    }

    public static void z(B6_2 flags, boolean removed) {
        flags.removed = removed;
    }

    public static void A(B6_2 flags, int accessCount) {
        flags.accessCount = accessCount;
    }
}
