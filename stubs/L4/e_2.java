// Stand-in for Gson ConstructorConstructor's default-collection ObjectConstructors (25 queue, 26 concurrent map, 27 map): hands on to Gson's LinkedTreeMap for 27.
package L4;

import com.google.gson.internal.LinkedTreeMap;

import creation.InstanceFactory;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

public class e_2 implements InstanceFactory {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 25:
                return new ArrayDeque<>();
            case 26:
                return new ConcurrentHashMap<>();
            default:
                return new LinkedTreeMap<>();
        }
    }
}
