// Stand-in for Guava UnmodifiableListIterator under another name: implemented by collect.Cursor.
package app.collect;

import java.util.ListIterator;

public interface ConnectionState extends ListIterator<Object> {
}
