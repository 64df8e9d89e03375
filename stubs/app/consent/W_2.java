// Stand-in for an R8-named Play services measurement upload-service component: created (T) and initialized (U) once (P0), on the service's worker.
package app.consent;

public class W_2 {
    public final n1_2 C;
    public boolean initialized;

    public W_2(n1_2 host) {
        this.C = host;
        host.T++;
    }

    public final void P0() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
        this.C.U++;
    }

    public final void O0() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void K0() {
        this.C.l().K0();
    }

    public final J_2 j() {
        return this.C.j();
    }
}
