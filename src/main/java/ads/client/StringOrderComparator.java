/*
 * When sorting a list of strings, this puts them into the sequence fixed by SortOrder.order.
 */
package ads.client;

import ads.SortOrder;

import java.util.Comparator;
import java.util.List;

// Orders strings by their position in SortOrder.order.
public final class StringOrderComparator
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both casts throw ClassCastException if either argument is not a String.
        String left = (String)first;
        String right = (String)second;
        List order = SortOrder.order;
        // indexOf returns -1 for a string that is not in the list, so unknown strings sort ahead
        // of every listed one. For example, with order [a, b], compare(z, a) gives -1 - 0 = -1.
        return order.indexOf(left) - order.indexOf(right);
    }
}
