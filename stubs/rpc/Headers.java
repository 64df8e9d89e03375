// Stand-in for gRPC Metadata: header names to values, in order.
package rpc;

import java.util.LinkedHashMap;

public final class Headers {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }
}
