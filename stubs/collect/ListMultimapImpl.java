// Stand-in for Guava's custom ListMultimap (Multimaps.newListMultimap): the map of keys to lists, each list made by the factory.
package collect;

import java.util.List;
import java.util.Map;

public final class ListMultimapImpl {
    public final Map map;
    public ArrayListFactory factory;

    public ListMultimapImpl(Map map) {
        this.map = map;
    }

    public List<Object> get(Object key) {
        List<Object> values = (List<Object>) map.get(key);
        // Stores the new empty list at once; Guava's get adds no key until a value is put in.
        if (values == null) {
            values = factory.get();
            map.put(key, values);
        }
        return values;
    }
}
