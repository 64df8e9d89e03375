// Stand-in for Guava ImmutableList (empty = ImmutableList.of()): implemented by collect.ItemList.
package collect;

import java.util.List;

public interface CompactList extends List<Object> {
    static ItemList empty() {
        return ItemList.EMPTY_LIST;
    }
}
