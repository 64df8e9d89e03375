// Stand-in for the R8-named Play services measurement utils: whether the app may register triggers (R1: 1 eligible).
package app.consent;

import android.os.Build;

public final class s1_2 {
    public final g0_2 runtime;

    public s1_2(g0_2 runtime) {
        this.runtime = runtime;
    }

    // Work is done on the calling thread here.
    public void K0() {
    }

    // Trigger registration needs the measurement API of Android 13 (extension 4) or later.
    public int R1() {
        return Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }
}
