// Stand-in for gRPC Metadata as handed to a call listener's onClose: header names to values.
package rpc;

import java.util.LinkedHashMap;

public final class ResolverState {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
