/*
 * Builds, but does not throw, the exception a caller raises when a supposedly empty iterator
 * yields an element.
 */
package internal;

import java.util.Iterator;

/** Helper for loops over listener lists that are always empty: an element there is a fault. */
public final class Failures {
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        // Calls next() to name the element, so the caller must already know that hasNext() is
        // true.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
