// Stand-in for the ads-embedded ExoPlayer AudioCapabilities: the encodings and channel count the
// audio output supports, read from an HDMI audio plug broadcast.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public final class UD {
    public static final UD DEFAULT = new UD(new int[] {2}, 8);
    public final int[] encodings;
    public final int maxChannelCount;

    public UD(int[] encodings, int maxChannelCount) {
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Context, attributes and device go unused; ExoPlayer also checks the external surround sound
     * setting.
     */
    public static UD c(Context context, Intent intent, rA attributes, ZD device) {
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return new UD(encodings == null ? new int[] {2} : encodings, intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
    }
}
