// Stand-in for an R8-named Play services measurement upload-service component.
package app.consent;

public final class v1_2 extends W_2 {
    public v1_2(n1_2 host) {
        super(host);
    }
}
