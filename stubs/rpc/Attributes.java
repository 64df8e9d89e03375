// Stand-in for gRPC Attributes: an immutable identity map of keys to values.
package rpc;

import java.util.IdentityHashMap;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes(new IdentityHashMap());
    public final IdentityHashMap data;

    public Attributes(IdentityHashMap data) {
        this.data = data;
    }

    public Object get(Object key) {
        return data.get(key);
    }
}
