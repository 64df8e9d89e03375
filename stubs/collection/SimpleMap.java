// Stand-in for AndroidX SimpleArrayMap under a renamed name: a map that is also read by index in insertion order.
package collection;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SimpleMap extends LinkedHashMap<Object, Object> {
    /**
     * Indexes follow insertion order; SimpleArrayMap orders its entries by key hash.
     */
    public int indexOfKey(Object key) {
        return new ArrayList<>(keySet()).indexOf(key);
    }

    public Object keyAt(int index) {
        return new ArrayList<>(keySet()).get(index);
    }

    public Object valueAt(int index) {
        return new ArrayList<>(values()).get(index);
    }

    public Object removeAt(int index) {
        return remove(keyAt(index));
    }
}
