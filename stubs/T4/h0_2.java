// Stand-in for Guava RegularImmutableList (G = the empty list): implemented by collect.ItemList.
package T4;

import java.util.List;

public interface h0_2 extends List<Object> {
    collect.ItemList G = new collect.ItemList(com.google.common.collect.ImmutableList.of());
}
