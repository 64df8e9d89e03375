// Stand-in for the Play services ads AdWebView (w: its video controller; g0: the page has loaded).
package com.google.android.gms.internal.ads;

import ads.client.ConsentFlags;

public interface ue {
    VideoController w();

    // The page has loaded.
    void g0();

    interface VideoController {
        // Applies the video options.
        void T4(ConsentFlags flags);
    }
}
