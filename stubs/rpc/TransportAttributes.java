// Stand-in for gRPC Attributes as a transport holds them: keys to values.
package rpc;

import java.util.IdentityHashMap;

public final class TransportAttributes {
    public static final TransportAttributes EMPTY = new TransportAttributes(new IdentityHashMap());
    public final IdentityHashMap data;

    public TransportAttributes(IdentityHashMap data) {
        this.data = data;
    }

    public Object get(Object key) {
        return data.get(key);
    }
}
