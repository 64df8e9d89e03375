// Stand-in for Guava ImmutableList (DEFAULT = the empty list): implemented by collect.ItemList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface Key extends List<Object> {
    // A list of its own: Key is initialised while ItemList is (for its bridge method), before ItemList.EMPTY_LIST is set.
    ItemList DEFAULT = new ItemList(ImmutableList.of());

    @Override
    Cursor listIterator(int index);
}
