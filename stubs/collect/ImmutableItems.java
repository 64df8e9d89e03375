// Stand-in for Guava ImmutableList (EMPTY = the empty list): implemented by collect.ItemList.
package collect;

import java.util.List;

public interface ImmutableItems extends List<Object> {
    ItemList EMPTY = ItemList.EMPTY_LIST;
}
