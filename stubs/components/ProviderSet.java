// Stand-in for Firebase components' LazySet: providers are queued until the set's values are first read.
package components;

import java.util.HashSet;
import java.util.Set;

import inject.ValueProvider;

public class ProviderSet {
    public final Set<ValueProvider> providers = new HashSet<>();
    public volatile Set<Object> values;
}
