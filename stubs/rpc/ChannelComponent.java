// Stand-in for gRPC's transport attribute keys (Grpc.TRANSPORT_ATTR_*) and LoadBalancer.SubchannelPicker.
package rpc;

public class ChannelComponent {
    public static final AttributeKey REMOTE_ADDRESS = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
    public static final AttributeKey LOCAL_ADDRESS = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
    public static final AttributeKey SSL_SESSION = new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
}
