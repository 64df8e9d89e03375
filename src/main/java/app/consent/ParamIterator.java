/*
 * Iterates the keys of an EventParams bundle in read-only fashion.
 */
package app.consent;

import java.util.Iterator;

public final class ParamIterator implements Iterator<String> {

    public ParamIterator(EventParams ep) {
        // The key iterator is taken once, at construction, from the bundle's keySet.
        this.keys = ep.bundle.keySet().iterator();
    }

    public final Iterator<String> keys;

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        // Removal through this iterator always throws, so callers cannot delete parameters while
        // iterating.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
