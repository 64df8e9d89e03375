// Stand-in for an R8-merged lambda class (player-screens area owns its DefaultLoadErrorHandlingPolicy role, kind 18;
// written by hubs-3 with its Gson ObjectConstructors: 24 TreeSet, 25 ArrayList, 26 TreeMap).
package f9;

import creation.InstanceFactory;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

public class c_2 implements InstanceFactory {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 24:
                return new TreeSet<>();
            case 25:
                return new ArrayList<>();
            case 26:
                return new TreeMap<>();
            default:
                throw new UnsupportedOperationException("Not an object constructor: kind " + kind);
        }
    }
}
