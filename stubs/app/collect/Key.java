// Stand-in for Guava ImmutableList under another package: the same list type as collect.Key, implemented by collect.ItemList.
package app.collect;

public interface Key extends collect.Key {
}
