// Stand-in for Glide Util under its obfuscated name: d() is a snapshot of a collection without nulls.
package Y2;

import java.util.ArrayList;
import java.util.Collection;

public final class n_2 {
    public static ArrayList d(Collection collection) {
        ArrayList result = new ArrayList(collection.size());
        for (Object item : collection) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
