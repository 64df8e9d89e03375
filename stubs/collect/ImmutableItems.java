// Stand-in for Guava ImmutableList (EMPTY = the empty list): implemented by collect.ItemList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface ImmutableItems extends List<Object> {
    ItemList EMPTY = new ItemList(ImmutableList.of());
}
