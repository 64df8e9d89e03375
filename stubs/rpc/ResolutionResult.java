// Stand-in for gRPC NameResolver.ResolutionResult: addresses, attributes and service config.
package rpc;

import java.util.List;

public final class ResolutionResult {
    public final List addresses;
    public final Attributes attributes;
    public final Object serviceConfig;

    public ResolutionResult(List addresses, Attributes attributes, Object serviceConfig) {
        this.addresses = addresses;
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }
}
