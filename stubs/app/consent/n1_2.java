// Stand-in for the R8-named Play services measurement upload service: its components, counted as made (T) and initialized (U); it uploads nothing.
package app.consent;

import android.content.Context;

public final class n1_2 {
    public final Context context;
    public final g0_2 runtime;
    public final X_2 C = new X_2();
    private final J_2 logger = new J_2();
    private final Worker worker = new Worker();
    private l4.e_2 config;
    public W_2 M_2;
    public l4.i_2 E;
    public X0_2 K;
    public v1_2 H;
    public O_2 J;
    public g1_2 G;
    public P_2 F;
    public int T;
    public int U;
    public boolean O;
    public boolean started;

    public n1_2(g0_2 runtime) {
        this.runtime = runtime;
        this.context = runtime.context;
    }

    public Worker l() {
        return this.worker;
    }

    public l4.e_2 R() {
        if (this.config == null) {
            this.config = new l4.e_2();
        }
        return this.config;
    }

    public J_2 j() {
        return this.logger;
    }

    public clock.Clock d() {
        return this.runtime.P;
    }

    public static void x(W_2 component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        component.O0();
    }

    public void F() {
        this.started = true;
        this.logger.O.log("Upload service started");
    }

    // The service's work runs on the thread that calls it here, so every thread is its worker.
    public static final class Worker {
        public void K0() {
        }
    }
}
