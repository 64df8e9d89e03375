// Stand-in for the R8-named Play services measurement session tracker: backgrounding ends engagement and stops the session timer.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class b1 {
    public final Object D;
    public final Engagement I;
    public boolean G;
    private final Prefs prefs;

    public b1(g0_2 runtime) {
        this.D = runtime;
        this.I = new Engagement(runtime);
        this.prefs = new Prefs(runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE));
    }

    // Work is done on the calling thread here.
    public void K0() {
    }

    public J_2 j() {
        return ((g0_2) this.D).K;
    }

    public Prefs I0() {
        return this.prefs;
    }

    public y0_2 L0() {
        return ((g0_2) this.D).R;
    }

    public static final class Prefs {
        public final Flag W;

        Prefs(SharedPreferences prefs) {
            this.W = new Flag(prefs, "app_backgrounded");
        }
    }

    public static final class Flag {
        final SharedPreferences prefs;
        final String key;

        Flag(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void a(boolean value) {
            this.prefs.edit().putBoolean(this.key, value).apply();
        }
    }

    // Engagement time since the last foreground, and the session timer (E).
    public static final class Engagement {
        final g0_2 runtime;
        public final Object E;
        public long foregroundSince;

        Engagement(g0_2 runtime) {
            this.runtime = runtime;
            this.E = new d1_2(() -> { });
            this.foregroundSince = runtime.P.elapsedRealtime();
        }

        /**
         * The force and fromBackground flags are ignored, and any positive engagement time counts.
         * Play services measurement instead skips engagement under 1000 ms unless the call is
         * forced.
         */
        public boolean a(long elapsedRealtime, boolean force, boolean fromBackground) {
            long engaged = elapsedRealtime - this.foregroundSince;
            this.foregroundSince = elapsedRealtime;
            this.runtime.K.O.log(Long.valueOf(engaged), "Recording user engagement, ms");
            return engaged > 0;
        }
    }
}
