// Stand-in for Guava UnmodifiableListIterator under the names the code uses (ConnectionState, ListCursor): hands on to an ImmutableList's own iterator.
package collect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

public class Cursor implements ConnectionState, ListCursor, app.collect.ConnectionState {
    public static final Cursor EMPTY = new Cursor(ImmutableList.of().listIterator());

    public final UnmodifiableListIterator<Object> iterator;

    public Cursor(UnmodifiableListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(Object value) {
        iterator.set(value);
    }

    @Override
    public void add(Object value) {
        iterator.add(value);
    }
}
