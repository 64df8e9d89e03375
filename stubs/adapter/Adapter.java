// Stand-in for an R8-merged ads-internal helper; in kind 8 it holds the player it adapts.
package adapter;

public final class Adapter {
    public final int kind;
    public final Object owner;

    public Adapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
