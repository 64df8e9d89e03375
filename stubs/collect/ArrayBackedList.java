// Stand-in for Guava ImmutableList (a built list): implemented by collect.ItemList.
package collect;

import java.util.List;

public interface ArrayBackedList extends List<Object> {
    @Override
    Cursor listIterator(int index);
}
