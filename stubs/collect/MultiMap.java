// Stand-in for Guava ImmutableListMultimap: hands on to com.google.common.collect.ImmutableListMultimap.
package collect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class MultiMap {
    public final ImmutableListMultimap<String, Object> multimap;

    public MultiMap(ImmutableListMultimap<String, Object> multimap) {
        this.multimap = multimap;
    }

    public Keys keys() {
        return new Keys(multimap.keySet());
    }

    public ItemList getAll(String name) {
        return new ItemList(ImmutableList.copyOf(multimap.get(name)));
    }

    /** The multimap's distinct keys, in order (ImmutableMultimap.keySet). */
    public static final class Keys {
        public final ImmutableSet<String> keys;

        public Keys(ImmutableSet<String> keys) {
            this.keys = keys;
        }

        public Iterator<String> iterate() {
            return keys.iterator();
        }
    }
}
