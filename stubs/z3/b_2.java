// Stand-in for the Play services ads executors holder (b: the background executor).
package z3;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor b = adsutil.AdsExecutors.background;
}
