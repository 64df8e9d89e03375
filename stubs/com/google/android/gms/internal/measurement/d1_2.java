// Stand-in for the Play services measurement event builder.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class d1_2 extends i2_2 {
    public d1_2() {
        this.D = new e1_2();
    }

    /**
     * Replaces every field from e1_2.c()'s own layout, while a protobuf merge would append the
     * parameters.
     */
    public void mergeFrom(byte[] data) throws IOException {
        d();
        ((e1_2) this.D).read(new DataInputStream(new ByteArrayInputStream(data)));
    }

    @Override
    protected Object copy(Object message) {
        return ((e1_2) message).copy();
    }
}
