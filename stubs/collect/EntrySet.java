// Stand-in for Guava ImmutableMap's entry set (ImmutableSet): hands on to com.google.common.collect.ImmutableSet.
package collect;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet {
    public final ImmutableSet<Map.Entry<Object, Object>> entries;

    public EntrySet(ImmutableSet<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    public Iterator<Map.Entry<Object, Object>> entryIterator() {
        return entries.iterator();
    }
}
