// Stand-in for the ads-shaded Tink OutputPrefixUtil: the prefix a key's output starts with.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Nx {
    public static final dA a = new dA(new byte[0]);

    // Legacy and crunchy keys: 0x00 and the id.
    public static dA a(Integer id) {
        return new dA(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    // Tink keys: 0x01 and the id.
    public static dA b(Integer id) {
        return new dA(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
