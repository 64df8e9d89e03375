// Stand-in for the ads-embedded ExoPlayer routed audio device.
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public final class ZD {
    public final AudioDeviceInfo device;

    public ZD(AudioDeviceInfo device) {
        this.device = device;
    }
}
