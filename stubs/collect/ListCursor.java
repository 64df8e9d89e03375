// Stand-in for Guava UnmodifiableListIterator under another name: implemented by collect.Cursor.
package collect;

import java.util.ListIterator;

public interface ListCursor extends ListIterator<Object> {
}
