// Stand-in for Guava ImmutableList's factories (of, copyOf, asImmutableList; EMPTY = the empty iterator): hands on to com.google.common.collect.ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public interface Mapper extends List<Object> {
    Cursor EMPTY = Cursor.EMPTY;

    @Override
    Cursor listIterator(int index);

    static ItemList of(Object element) {
        return new ItemList(ImmutableList.of(element));
    }

    static ItemList toList(Object element) {
        return of(element);
    }

    static ItemList copyOf(Collection<?> items) {
        return new ItemList(ImmutableList.copyOf(items));
    }

    static ItemList fromArray(int length, Object[] items) {
        return new ItemList(ImmutableList.copyOf(Arrays.asList(items).subList(0, length)));
    }
}
