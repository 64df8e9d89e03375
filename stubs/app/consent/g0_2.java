// Stand-in for the R8-named Play services measurement runtime: config (I), utils (N), trigger registrar (R), logger (K), clock (P).
package app.consent;

import android.content.Context;

public final class g0_2 {
    public final Context context;
    public final Config I = new Config();
    public final s1_2 N;
    public final y0_2 R;
    public final Q0_2 client;
    public final J_2 K = new J_2();
    public final clock.Clock P = new clock.Clock();

    public g0_2(Context context) {
        this.context = context.getApplicationContext();
        this.N = new s1_2(this);
        this.R = new y0_2(this);
        this.client = new Q0_2(this);
    }

    public static void c(Object component) {
        f(component);
    }

    public static void e(Object component) {
        f(component);
    }

    public static void f(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        // Whether this is the measurement service's own process; the app runs only the client.
        public boolean a1() {
            return false;
        }

        public boolean X0(String appId, CachedFlag flag) {
            // The appId is ignored and the flag is always resolved with null, so every app gets
            // the same value; Play services measurement can replace a flag's value with a per-app
            // override from its remote config.
            return ((Boolean) flag.resolve(null)).booleanValue();
        }
    }
}
