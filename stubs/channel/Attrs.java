// Stand-in for gRPC Attributes (the balancer only uses the empty set).
package channel;

public final class Attrs {
    public static final Attrs EMPTY = new Attrs();
}
