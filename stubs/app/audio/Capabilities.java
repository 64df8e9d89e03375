// Stand-in for Media3 AudioCapabilities: the audio encodings and channel count the output supports, read from an
// HDMI audio plug intent (plain PCM stereo without one).
package app.audio;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

/**
 * Has no equals, so instances compare by identity, unlike Media3 AudioCapabilities.
 */
public class Capabilities {
    public static final Capabilities DEFAULT = new Capabilities(new int[] {2}, 8);

    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public Capabilities(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Ignores both last arguments, which Media3 consults.
     */
    public static Capabilities fromIntent(Context context, Intent intent, media.Provider audioAttributes, Source routedDevice) {
        if (intent == null || intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
        return new Capabilities(encodings == null ? new int[] {2} : encodings,
                intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 10));
    }

    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(supportedEncodings, encoding) >= 0;
    }
}
