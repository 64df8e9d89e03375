// Stand-in for a Play services ads event reporter: a holds the base parameters, a(map, immediate) sends a ping.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Vk {
    public final Map a = new ConcurrentHashMap();
    public final List<Map> sent = new ArrayList<>();

    public synchronized void a(Map params, boolean immediate) {
        this.sent.add(params);
    }
}
