// Stand-in for the Play services ads preload pool event request (protobuf message).
package com.google.android.gms.internal.ads;

public final class C6_2 {
    public w6_2 event;

    public static CA z() {
        return new CA(new C6_2());
    }

    public static void A(C6_2 request, w6_2 event) {
        request.event = event;
    }
}
