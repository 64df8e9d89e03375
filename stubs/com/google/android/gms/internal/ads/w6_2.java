// Stand-in for the Play services ads preload pool event (protobuf message).
package com.google.android.gms.internal.ads;

public final class w6_2 {
    public int type;
    public B6_2 flags;

    public static CA B() {
        return new CA(new w6_2());
    }

    // Marks the event as an entry being added to a pool.
    public static void C(w6_2 event) {
        event.type = 1;
    }

    public static void A(w6_2 event, B6_2 flags) {
        event.flags = flags;
    }
}
