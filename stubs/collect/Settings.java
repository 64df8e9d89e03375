// Stand-in for Guava ImmutableMap (entries = its cached entry set): hands on to com.google.common.collect.ImmutableMap.
package collect;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class Settings {
    public final ImmutableMap<Object, Object> map;
    public EntrySet entries;

    public Settings() {
        this(ImmutableMap.of());
    }

    public Settings(Map<?, ?> map) {
        this.map = ImmutableMap.copyOf(map);
    }

    public EntrySet createEntries() {
        return new EntrySet(map.entrySet());
    }
}
