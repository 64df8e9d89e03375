// Stand-in for Guava ImmutableList (DEFAULT = the empty list): implemented by collect.ItemList.
package collect;

import java.util.List;

public interface Key extends List<Object> {
    ItemList DEFAULT = ItemList.EMPTY_LIST;

    @Override
    Cursor listIterator(int index);
}
