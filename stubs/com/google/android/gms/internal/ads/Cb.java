// Stand-in for the ads-embedded ExoPlayer AudioCapabilitiesReceiver (K attributes, D routed device;
// i() takes new capabilities).
package com.google.android.gms.internal.ads;

public class Cb {
    public Object K;
    public Object D;
    public UD capabilities;

    public void i(UD capabilities) {
        this.capabilities = capabilities;
    }
}
