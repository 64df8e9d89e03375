// Stand-in for gRPC GrpcAttributes.
package app.dispatch4;

import rpc.AttributeKey;

public final class TransportKeys {
    public static final AttributeKey SECURITY_LEVEL = new AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel");
}
