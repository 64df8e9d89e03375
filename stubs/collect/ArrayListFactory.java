// Stand-in for Guava MultimapBuilder's ArrayListSupplier: a com.google.common.base.Supplier of new lists.
package collect;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements Supplier<List<Object>> {
    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }
}
