// Stand-in for the R8-named holder of the Play services measurement session tracker (E).
package u2;

public final class l_2 {
    public final Object E;

    public l_2(Object tracker) {
        this.E = tracker;
    }
}
