// Stand-in for Guava ImmutableList under another package: implemented by collect.ItemList.
package app.collect;

import java.util.List;

public interface Key extends List<Object> {
}
