// Stand-in for Guava ImmutableListMultimap: hands on to com.google.common.collect.ImmutableListMultimap.
package collect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

public final class MultiMap {
    public final ImmutableListMultimap<String, Object> multimap;

    public MultiMap(ImmutableListMultimap<String, Object> multimap) {
        this.multimap = multimap;
    }

    public ItemList getAll(String name) {
        return new ItemList(ImmutableList.copyOf(multimap.get(name)));
    }
}
