// Stand-in for the Play services ads JavaScript engine load monitor (b: records a finished load span).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class mr {
    public final List<String> loads = new ArrayList<>();

    public synchronized void b(String span) {
        this.loads.add(span);
    }
}
