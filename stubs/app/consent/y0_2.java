// Stand-in for the R8-named Play services measurement trigger registrar of one runtime (D).
package app.consent;

public final class y0_2 {
    public final Object D;

    public y0_2(g0_2 runtime) {
        this.D = runtime;
    }

    // Work is done on the calling thread here.
    public void K0() {
    }

    public void O0() {
    }
}
