// Stand-in for Guava's Iterables.getLast and MultimapBuilder's key map: hands on to com.google.common.collect.
package collect;

import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.util.Map;

public class CollectionHelper {
    public static Object last(Iterable<?> items) {
        return Iterables.getLast(items);
    }

    public Map createMap() {
        return Maps.newHashMap();
    }
}
