// Stand-in for AndroidX LruCache under an R8 name: k() gets a value and keeps it most recent.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class n1_2 {
    final int max;
    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public n1_2(int max) {
        this.max = max;
    }

    public synchronized Object k(Object key) {
        return map.get(key);
    }

    /**
     * Takes null keys and values; AndroidX LruCache throws on them.
     */
    public synchronized Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        while (map.size() > max) {
            Map.Entry<Object, Object> eldest = map.entrySet().iterator().next();
            map.remove(eldest.getKey());
        }
        return previous;
    }
}
