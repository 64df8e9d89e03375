// Stand-in for the R8-named Play services measurement "app went to the background" record: when (C, wall clock; D, since boot) and whose tracker (E).
package app.consent;

public final class c1_2 {
    public final u2.l_2 E;
    public final long C;
    public final long D;

    public c1_2(u2.l_2 holder, long timestampMillis, long elapsedRealtime) {
        this.E = holder;
        this.C = timestampMillis;
        this.D = elapsedRealtime;
    }
}
