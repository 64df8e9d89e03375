// Stand-in for AndroidX ArrayMap under a renamed name: a map in insertion order.
package arrays;

import java.util.LinkedHashMap;

/**
 * Iteration follows insertion order, unlike AndroidX ArrayMap's hash order.
 */
public class TypedKeyMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public ValueCollection<V> values() {
        return new ValueCollection<>(super.values());
    }
}
