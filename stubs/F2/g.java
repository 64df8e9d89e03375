// Stand-in for the internet-speed-testing library's InternetSpeedBuilder: run count (a), limit (b), listener (d), last rate (e).
package F2;

import java.math.BigDecimal;

public final class g {
    public int a;
    public int b;
    public Object d;
    public BigDecimal e = BigDecimal.ZERO;

    public g(int limit, Object listener) {
        this.b = limit;
        this.d = listener;
    }

    /** The latest report (the builder carries its own last rate). */
    public static g a(g builder) {
        return builder;
    }
}
