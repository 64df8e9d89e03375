// Stand-in for the ads-shaded Volley Request: G guards the error listener H; the response, markers
// and finish tag are recorded.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class m3_2 {
    public final Object G = new Object();
    public n3_2 H;
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;
    public Object response;
    public String finishedWith;

    public m3_2(n3_2 errorListener) {
        this.H = errorListener;
    }

    // Marks the response as delivered.
    public void l() {
        this.delivered = true;
    }

    // Delivers the parsed response.
    public void e(Object result) {
        this.response = result;
    }

    public void d(String marker) {
        this.markers.add(marker);
    }

    public void f(String tag) {
        this.finishedWith = tag;
    }
}
