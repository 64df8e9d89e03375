// Stand-in for Guava ImmutableList under all the names the code uses for it (Key, Mapper, ImmutableItems, CompactList, ArrayBackedList, app.collect.Key, app.collect.Mapper, T4.h0_2): hands on to com.google.common.collect.ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public class ItemList extends AbstractList<Object> implements Key, Mapper, ImmutableItems, CompactList, ArrayBackedList,
        app.collect.Key, app.collect.Mapper, T4.h0_2 {
    public static final ItemList EMPTY_LIST = new ItemList(ImmutableList.of());

    public final ImmutableList<Object> list;

    public ItemList(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Cursor listIterator(int index) {
        return new Cursor(list.listIterator(index));
    }
}
