// Stand-in for an R8-merged lambda class: Gson ObjectConstructors (24 LinkedHashSet, 25 ConcurrentSkipListMap,
// 26 LinkedHashMap), the Media3 MediaSession.Callback default (4) and DefaultLoadErrorHandlingPolicy (18).
package q5;

import creation.InstanceFactory;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

public class d_2 implements InstanceFactory {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 24:
                return new LinkedHashSet<>();
            case 25:
                return new ConcurrentSkipListMap<>();
            case 26:
                return new LinkedHashMap<>();
            default:
                throw new UnsupportedOperationException("Not an object constructor: kind " + kind);
        }
    }

    /** DefaultLoadErrorHandlingPolicy: the minimum loadable retry count (3, or 6 for live progressive streams). */
    public int getMinimumLoadableRetryCount(int dataType) {
        // This stub always works the count out from the data type, while the Media3 policy does so
        // only when no fixed count was passed to its constructor.
        return dataType == 7 ? 6 : 3;
    }
}
