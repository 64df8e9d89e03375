// Stand-in for Guava UnmodifiableListIterator (emptyIterator = the empty list's iterator): implemented by collect.Cursor.
package collect;

import java.util.ListIterator;

public interface ConnectionState extends ListIterator<Object> {
    Cursor emptyIterator = Cursor.EMPTY;
}
