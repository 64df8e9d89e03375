// Stand-in for Guava ImmutableList's factories under another package: the same as collect.Mapper.
package app.collect;

import collect.Cursor;
import collect.ItemList;

import java.util.List;

public interface Mapper extends List<Object> {
    Cursor EMPTY = Cursor.EMPTY;

    static ItemList of(Object element) {
        return collect.Mapper.of(element);
    }

    static ItemList fromArray(int length, Object[] items) {
        return collect.Mapper.fromArray(length, items);
    }
}
