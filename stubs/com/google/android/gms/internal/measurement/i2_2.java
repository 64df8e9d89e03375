// Stand-in for the protobuf-lite message builder: D is the message being built.
package com.google.android.gms.internal.measurement;

public abstract class i2_2 {
    public Object D;

    // Makes the message private to this builder before a change.
    public void d() {
        // Copies on every call, while protobuf-lite copies only a message that has been built.
        this.D = copy(this.D);
    }

    public Object b() {
        return this.D;
    }

    protected abstract Object copy(Object message);
}
