// Stand-in for the ads-embedded ExoPlayer Util (a: the SDK level, f: the empty value).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class bp {
    public static final int a = Build.VERSION.SDK_INT;
    public static final bp f = new bp();
}
