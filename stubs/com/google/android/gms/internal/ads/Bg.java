// Stand-in for the ads-embedded ExoPlayer AudioProcessor (a: the empty buffer).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface Bg {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
