// Stand-in for an R8-named Play services measurement upload-service component of a given kind.
package app.consent;

public final class O_2 extends W_2 {
    public final int kind;

    public O_2(n1_2 host, int kind) {
        super(host);
        this.kind = kind;
    }
}
