// Stand-in for the R8-named Play services measurement upload-service starter: its task starts the service (a.F()).
package app.consent;

public final class P_2 {
    public final n1_2 a;

    public P_2(n1_2 host) {
        this.a = host;
    }
}
