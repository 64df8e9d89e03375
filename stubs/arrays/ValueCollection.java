// Stand-in for the AndroidX ArrayMap values() collection under a renamed name.
package arrays;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class ValueCollection<V> extends AbstractCollection<V> {
    final Collection<V> values;

    public ValueCollection(Collection<V> values) {
        this.values = values;
    }

    @Override
    public Iterator<V> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
