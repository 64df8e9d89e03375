// Stand-in for AndroidX arch SafeIterableMap.IteratorWithAdditions under its obfuscated name: walks a snapshot of the map's entries.
package r;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class d_2 implements Iterator<Map.Entry<Object, Object>> {
    final Iterator<Map.Entry<Object, Object>> entries;

    public d_2(f_2 map) {
        // The walk runs over a copy taken here, so entries added or removed later are missed,
        // while SafeIterableMap's IteratorWithAdditions reaches entries added later and skips
        // removed ones.
        entries = new ArrayList<>(map.map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
