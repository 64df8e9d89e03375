// Stand-in for the ads-embedded ExoPlayer DecoderReuseEvaluation.
package com.google.android.gms.internal.ads;

public final class NC {
}
