// Stand-in for an ads-shaded protobuf-lite message builder: D is the message being built, b() returns it.
package com.google.android.gms.internal.ads;

public final class CA {
    public Object D;

    public CA(Object message) {
        this.D = message;
    }

    // Prepares the message for changes.
    public void d() {
    }

    public Object b() {
        return this.D;
    }
}
