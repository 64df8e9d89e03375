// Stand-in for the ads-embedded ExoPlayer Timeline.Period.
package com.google.android.gms.internal.ads;

public final class hd {
}
