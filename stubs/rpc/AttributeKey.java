// Stand-in for gRPC Attributes.Key: compared by identity, named for debugging.
package rpc;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
